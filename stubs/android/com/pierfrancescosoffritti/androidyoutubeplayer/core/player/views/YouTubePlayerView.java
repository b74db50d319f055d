// Stand-in for android-youtube-player's YouTubePlayerView (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    /**
     * Never added as a child view, unlike the library's.
     */
    public final LegacyYouTubePlayerView legacyTubePlayerView = new LegacyYouTubePlayerView();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
