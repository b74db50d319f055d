// Stand-in for android-youtube-player's YouTubePlayerBridge (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import java.util.Collection;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class YouTubePlayerBridge {
    /**
     * Public here; the library passes it to the constructor.
     */
    public YouTubePlayerBridgeCallbacks youTubePlayerOwner;

    public interface YouTubePlayerBridgeCallbacks {
        Collection<YouTubePlayerListener> getListeners();

        YouTubePlayer getInstance();
    }
}
