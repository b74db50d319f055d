// The start command's host: starts the server stand-in, launches SplashActivity under Robolectric, runs the
// main looper through the splash and prints which screen shows.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.Backend;

import com.valvitix.easy_earn.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

public class Start {

    /**
     * Runs the splash check through JUnit in-process, starting the backend first and stopping it
     * after the run. It then prints any failure traces and exits with 0 only when every test
     * passed.
     */
    public static void main(String[] args) {
        Backend server = Backend.start(0);
        // Set before runClasses so that code reading backend.url during the run gets this server's
        // address.
        System.setProperty("backend.url", server.url());
        Result result = JUnitCore.runClasses(Splash.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Splash {
        @Test
        public void run() throws InterruptedException {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            // Runs up to 100 rounds and stops as soon as the splash has started another screen,
            // which allows at most 10 seconds of looper time.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                next = shadowOf(splash).getNextStartedActivity();
                // A real 50 ms pause between rounds lets work on other threads catch up, since
                // idleFor only runs main-looper tasks.
                Thread.sleep(50);
            }
            System.out.println("Screen: " + (next == null ? "SplashActivity" : next.getComponent().getShortClassName()));
        }
    }
}
