/*
 * Base class for the app's Robolectric tests. Before each test it starts a fresh server, points
 * the backend.url property at it and keeps the application at hand; after each test it stops the
 * server. Its helpers save a logged-in session, open activities, and poll the main looper until a
 * condition, a started intent or a shown text turns up. Everything that waits on server replies
 * goes through waitFor.
 */
package testkit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.session.SessionStore;

import backend.Backend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs each test under Robolectric against a fresh server stand-in that backend.url points at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced before every test, so users, ledger entries or settings added in one test never
     * carry over into the next.
     */
    protected Backend server;
    protected Application app;

    @Before
    public void startServer() {
        server = Backend.start(0);
        // The app reads the server address from this property, and it is reset for each test, so a
        // test that points it elsewhere cannot affect the others.
        System.setProperty("backend.url", server.url());
        app = RuntimeEnvironment.getApplication();
        // A device always has an ANDROID_ID; Robolectric leaves it empty.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A user the server knows, with the app's session saved for them. */
    protected Backend.User loggedIn() {
        Backend.User user = new Backend.User();
        // Ids count up from the number of users already on the server, so the first call gives id
        // 1 and referral REF1.
        user.id = String.valueOf(server.users.size() + 1);
        user.name = "Tester";
        user.email = "tester@example.com";
        user.mobile = "9876543210";
        user.password = "secret";
        user.referral = "REF" + user.id;
        server.users.add(user);
        // Saves the session under the device id "device1", so screens opened afterwards act as
        // this user.
        new SessionStore(app).saveLogin("device1", user.id, user.name, user.mobile, user.email, user.referral);
        return user;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start and resume; idle() then drains whatever
        // that work queued on the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper, letting time pass and waiting for the server's replies, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        // Polls for up to 20 s of real time. Each round advances the paused main looper by 50 ms,
        // checks the condition, then sleeps 10 ms so server threads can deliver their replies.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed and letting the loop
                // carry on.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, waiting for it. */
    protected Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so each call to next()
        // returns a later start than the one before.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected void waitForText(Activity activity, String text) {
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /** Whether a shown text view in the tree holds the text. */
    protected static boolean shows(View view, String text) {
        // A matching view counts only if it and all its ancestors are visible; a hidden match
        // returns false without further search, which is fine because a TextView has no children
        // to search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
