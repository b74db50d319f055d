/*
 * Screen with three embedded YouTube players, each wired the same way. Every view is added as a
 * lifecycle observer so it follows this activity's lifecycle, and a listener is attached to its
 * underlying player that loads a video when the player is ready. The three listeners are separate
 * classes, bound to the views youtube_player_view, youtube_player_view1 and youtube_player_view3.
 */
package com.valvitix.easy_earn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubeActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        {
            getSupportActionBar().setTitle("App Working Video");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(youTubePlayerView);
        FirstVideoListener firstVideoListener = new FirstVideoListener();
        // Reaches the player through legacyTubePlayerView's internal accessor; the listener acts
        // only after the player reports ready, not at this call.
        youTubePlayerView.legacyTubePlayerView.getYouTubePlayer$core_release().addListener(firstVideoListener);

        YouTubePlayerView youTubePlayerView1 = findViewById(R.id.youtube_player_view1);
        getLifecycle().addObserver(youTubePlayerView1);
        SecondVideoListener secondVideoListener = new SecondVideoListener();
        youTubePlayerView1.legacyTubePlayerView.getYouTubePlayer$core_release().addListener(secondVideoListener);

        YouTubePlayerView youTubePlayerView2 = findViewById(R.id.youtube_player_view3);
        getLifecycle().addObserver(youTubePlayerView2);
        ThirdVideoListener thirdVideoListener = new ThirdVideoListener();
        youTubePlayerView2.legacyTubePlayerView.getYouTubePlayer$core_release().addListener(thirdVideoListener);
    }
}
