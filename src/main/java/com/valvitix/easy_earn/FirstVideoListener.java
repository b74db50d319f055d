/*
 * Player listener that, once the YouTube player reports ready, loads the fixed video id and starts
 * it from 0 seconds.
 */
package com.valvitix.easy_earn;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class FirstVideoListener extends AbstractYouTubePlayerListener
{
    @Override
    public final void onReady(YouTubePlayer player)
    {
        player.loadVideo("TUt8mm9KLRA", 0.0f);
    }
}
