// Stand-in for android-youtube-player's LegacyYouTubePlayerView, the view inside YouTubePlayerView.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

/**
 * Not a view, unlike the library's class.
 */
public class LegacyYouTubePlayerView {
    private final WebViewYouTubePlayer youTubePlayer = new WebViewYouTubePlayer();

    public WebViewYouTubePlayer getYouTubePlayer$core_release() {
        return youTubePlayer;
    }
}
