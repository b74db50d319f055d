/*
 * Checks the notifications screen. Opening it lists the server's notifications, resets the stored
 * unread count to "0" and marks both as read on the user. Only a row that carries a link opens a
 * browser intent when tapped.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import app.session.SessionStore;

import backend.Backend;

import org.junit.Test;

import testkit.AppTest;

public class NotificationActivityTest extends AppTest {
    @Test
    public void listShownAndUnreadCountReset() {
        Backend.User user = loggedIn();
        // The stored count starts at 2 so that the reset to "0" is visible.
        new SessionStore(app).prefs.edit().putString("notif_count", "2").commit();
        NotificationActivity screen = open(NotificationActivity.class);
        waitFor(() -> shows(screen.rvNotification, "A new Geography quiz is available."));
        assertTrue(shows(screen.rvNotification, "Welcome"));
        assertEquals("0", new SessionStore(app).getUserInfo().get("notif_count"));
        assertEquals(2, user.readNotifications.size());
    }

    @Test
    public void onlyARowWithALinkOpensIt() {
        // Appends a third notification whose last field is a link, so it becomes row 2.
        server.content.get("notification").add(new String[] {"notification", "3", "Sale", "Open it", "", "https://example.com/sale"});
        NotificationActivity screen = open(NotificationActivity.class);
        waitFor(() -> shows(screen.rvNotification, "Sale"));
        ViewGroup rows = screen.rvNotification;
        // Row 0 has no link, so tapping it starts nothing; row 2 starts ACTION_VIEW with its link.
        rows.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        rows.getChildAt(2).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/sale", link.getDataString());
    }
}
