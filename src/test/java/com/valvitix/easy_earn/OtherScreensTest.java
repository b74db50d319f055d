/*
 * Robolectric checks for three screens, each opened through the shared AppTest helpers and judged
 * by reading views or the fake server's ledger directly. The rewarded-video tile must show a
 * 10-point dialog and write a matching ledger entry. The tutorial screen's three player views must
 * all be cued to the same video at zero seconds. The popup screen's content root must hold exactly
 * one FrameLayout.
 */
package com.valvitix.easy_earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import backend.Backend;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testkit.AppTest;

public class OtherScreensTest extends AppTest {
    @Test
    public void rewardedVideoSavesTenPoints() {
        Backend.User user = loggedIn();
        AdsActivity ads = open(AdsActivity.class);
        ads.findViewById(R.id.rlAdsPoint).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You are earned 10 Point for Video "));
        // The ledger entry can arrive after the dialog shows, so this polls rather than reading at
        // once; index 0 is used because this credit is expected to be the only entry.
        waitFor(() -> !server.ledger.isEmpty());
        Backend.Tx saved = server.ledger.get(0);
        assertEquals(user.id, saved.userid);
        assertEquals("ads", saved.type);
        assertEquals(10, saved.points);
    }

    @Test
    public void tutorialPlayersCueTheVideo() {
        YoutubeActivity videos = open(YoutubeActivity.class);
        for (int id : new int[] {R.id.youtube_player_view, R.id.youtube_player_view1, R.id.youtube_player_view3}) {
            // The $core_release suffix is how Kotlin exposes an internal member to Java, which
            // lets the test reach the player behind each view.
            WebViewYouTubePlayer player = ((YouTubePlayerView) videos.findViewById(id)).legacyTubePlayerView.getYouTubePlayer$core_release();
            assertEquals("TUt8mm9KLRA", player.getVideoId());
            // A delta of 0 demands a start of exactly zero seconds.
            assertEquals(0f, player.getStartSeconds(), 0f);
        }
    }

    @Test
    public void popupModelShowsItsLayout() {
        ViewGroup content = open(PopupModelActivity.class).findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
    }
}
