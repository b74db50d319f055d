// Stand-in for android-youtube-player's YouTubePlayer (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * Lacks the library's play, pause and seekTo.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    boolean addListener(YouTubePlayerListener listener);
}
