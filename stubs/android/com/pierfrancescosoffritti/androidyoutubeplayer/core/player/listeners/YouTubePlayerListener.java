// Stand-in for android-youtube-player's YouTubePlayerListener (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Has only onReady; the library has more callbacks.
 */
public interface YouTubePlayerListener {
    void onReady(YouTubePlayer youTubePlayer);
}
