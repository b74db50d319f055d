/*
 * Sends push intents to MyFirebaseMessagingService the way the system would, then reads back the
 * notification it posts, checking its title, its text and the screen its tap opens. push() builds
 * the base messaging intent and each test adds its own extras; deliver() first checks that the
 * manifest routes that intent to this service, then starts the service and waits for exactly one
 * posted notification.
 */
package com.valvitix.easy_earn.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valvitix.easy_earn.activity.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testkit.AppTest;

public class MyFirebaseMessagingServiceTest extends AppTest {
    @Test
    public void pushShowsANotificationThatOpensTheList() {
        Notification shown = deliver(push().putExtra("title", "New quiz").putExtra("message", "Play now"));
        assertEquals("New quiz", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play now", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationPayloadWinsOverData() {
        // Keys prefixed gcm.n. carry the notification payload, and the test expects them to take
        // precedence over the plain data "title".
        Notification shown = deliver(push().putExtra("title", "Data title").putExtra("gcm.n.title", "Sale").putExtra("gcm.n.body", "Today only"));
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today only", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    private Intent push() {
        // The messaging action, limited to this app's package and with a sender in "from", so
        // resolution can only land on a service of this app.
        return new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()).putExtra("from", "sender");
    }

    /** Starts the service the system resolves for the push, as the system would, and returns what it posts. */
    private Notification deliver(Intent push) {
        // Fails early if the manifest does not route the action to this service, so the test does
        // not merely call the class by hand.
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(push, 0).serviceInfo.name);
        // startCommand(0, 1) means no flags and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for exactly one notification; if a second one were posted, the count would never
        // equal 1 and the wait would time out.
        waitFor(() -> shadowOf(manager).size() == 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
