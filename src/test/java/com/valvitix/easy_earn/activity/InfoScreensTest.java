/*
 * Checks the screens that show server or intent text in WebViews. These are the weekly-winner page
 * with its top earners and terms, the information page chosen by the type extra, how-to-win, and a
 * news post's detail. The page helper reads what was last loaded into a WebView through
 * Robolectric's shadow, so a test can poll until content arrives.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valvitix.easy_earn.R;

import org.junit.Test;

import testkit.AppTest;

public class InfoScreensTest extends AppTest {
    @Test
    public void weeklyWinnerShowsTermsAndTopEarners() {
        Get500Activty screen = open(Get500Activty.class);
        waitFor(() -> shows(screen.topEarnList, "Kim"));
        assertTrue(shows(screen.topEarnList, "5200"));
        // The terms WebView must contain the server's earn500_terms setting.
        assertTrue(page(screen, R.id.wvTermsCondition).contains(server.settings.get("earn500_terms")));
    }

    @Test
    public void informationPageShowsTheTypeAskedFor() {
        Intent intent = new Intent(app, InformationActivity.class).putExtra("title", "Privacy Policy").putExtra("type", "privacy_policy");
        InformationActivity screen = open(InformationActivity.class, intent);
        // The page stays null until the fetched content is loaded, so waitFor polls on it.
        waitFor(() -> page(screen, R.id.wvInfo) != null);
        assertTrue(page(screen, R.id.wvInfo).contains("<h3>Privacy</h3>"));
        assertTrue(shows(screen.getWindow().getDecorView(), "Privacy Policy"));
    }

    @Test
    public void howToWinShowsItsText() {
        // The how_win extra is loaded directly, with no server call, so no wait is needed.
        HowToWinActivity screen = open(HowToWinActivity.class, new Intent(app, HowToWinActivity.class).putExtra("how_win", "<p>Win it</p>"));
        assertTrue(page(screen, R.id.wvHowWin).contains("<p>Win it</p>"));
    }

    @Test
    public void newsPostOpensItsDetail() {
        loggedIn();
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.rlNews).performClick();
        NewsActivity news = open(NewsActivity.class, next(home));
        waitFor(() -> shows(news.postsRecyclerView, "Invite your friends"));
        ((ViewGroup) news.postsRecyclerView).getChildAt(1).performClick();
        Intent intent = next(news);
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        PostDetailActivity detail = open(PostDetailActivity.class, intent);
        assertTrue(shows(detail.titleText, "Invite your friends"));
        assertTrue(page(detail, R.id.txtDescription1).contains("<p>Share your referral code"));
    }

    /**
     * Returns the data of the last loadDataWithBaseURL call on that WebView, or null if none has
     * happened yet.
     */
    private static String page(Activity screen, int id) {
        WebView view = screen.findViewById(id);
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? null : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
