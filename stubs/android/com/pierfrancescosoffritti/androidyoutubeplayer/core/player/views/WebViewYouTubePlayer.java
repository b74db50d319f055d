// Stand-in for android-youtube-player's WebViewYouTubePlayer: ready at once, keeps the video, plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class WebViewYouTubePlayer implements YouTubePlayer {
    private String videoId;
    private float startSeconds;

    // The player is ready at once.
    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        // Keeps no listener and returns true even for repeats, unlike the library's set.
        listener.onReady(this);
        return true;
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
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
