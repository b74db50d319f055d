// Stand-in for android-youtube-player's WebViewYouTubePlayer: ready at once, keeps the video, plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import jd.e_2;

import kd.c_2;

public class WebViewYouTubePlayer implements e_2 {
    private String videoId;
    private float startSeconds;

    // addListener: the player is ready at once.
    public void d(c_2 listener) {
        listener.j(this);
    }

    // loadVideo
    @Override
    public void e(String videoId, float startSeconds) {
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    public String getVideoId() {
        return videoId;
    }

    public float getStartSeconds() {
        return startSeconds;
    }
}
