/*
 * Checks Home's navigation and its notification badge. The badge count is shown in the view and
 * also kept in the session under notif_count. The badge must track that stored value every time
 * the screen resumes, and it is hidden when the count is zero. The toolbar and bottom bar either
 * swap among four tagged tab fragments or start other screens, and assertTab confirms that exactly
 * the expected tab is visible.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Toolbar;

import app.session.SessionStore;

import backend.Backend;

import com.valvitix.easy_earn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testkit.AppTest;

public class HomeActivityTest extends AppTest {
    @Test
    public void bottomBarAndToolbarMoveBetweenTabsAndScreens() {
        loggedIn();
        HomeActivity home = open(HomeActivity.class);
        // The badge view may not exist until the menu is built, so the test waits for it to be
        // created and shown.
        waitFor(() -> home.notifCountText != null && home.notifCountText.isShown());
        // With nothing read, the badge shows 2, and the same value is written to the session.
        assertEquals("2", home.notifCountText.getText().toString());
        assertEquals("2", new SessionStore(app).getUserInfo().get("notif_count"));
        assertTab(home, "one");
        ((View) home.notifCountText.getParent()).performClick();
        assertEquals(NotificationActivity.class.getName(), next(home).getComponent().getClassName());
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.nav_wallet, 0);
        assertTab(home, "three");
        home.findViewById(R.id.nav_invite).performClick();
        assertTab(home, "two");
        home.findViewById(R.id.nav_more).performClick();
        assertTab(home, "four");
        home.findViewById(R.id.nav_home).performClick();
        assertTab(home, "one");
        home.findViewById(R.id.nav_news).performClick();
        assertEquals(NewsActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void badgeFollowsTheStoredCount() {
        Backend.User user = loggedIn();
        // Marking both notifications read on the server means the badge starts hidden.
        user.readNotifications.add("1");
        user.readNotifications.add("2");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.notifCountText != null);
        assertEquals(View.GONE, home.notifCountText.getVisibility());
        SessionStore session = new SessionStore(app);
        session.editor.putString("notif_count", "7").commit();
        // A full pause-stop-restart-start-resume cycle makes the screen read the stored count
        // again; the count is edited directly, so 7 must show and 0 must hide the badge.
        controller.pause().stop().restart().start().resume();
        assertTrue(home.notifCountText.isShown());
        assertEquals("7", home.notifCountText.getText().toString());
        session.editor.putString("notif_count", "0").commit();
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, home.notifCountText.getVisibility());
    }

    /**
     * Every tag is checked, and a missing fragment counts as not visible, so exactly the named tab
     * may be showing; the tag is the assertion message.
     */
    private static void assertTab(HomeActivity home, String shown) {
        for (String tag : new String[] {"one", "two", "three", "four"}) {
            androidx.fragment.app.Fragment tab = home.getSupportFragmentManager().findFragmentByTag(tag);
            assertEquals(tag, tag.equals(shown), tab != null && tab.isVisible());
        }
    }
}
