/*
 * Checks the session preferences round trip: a fresh SessionStore sees a saved login, and logout
 * wipes every key, including ones saveLogin never wrote. Logout then opens the sign-in screen as a
 * new task.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valvitix.easy_earn.activity.SocialLoginActivity;

import java.util.Map;

import org.junit.Test;

import testkit.AppTest;

public class SessionStoreTest extends AppTest {
    @Test
    public void saveLoginKeepsTheUserUntilLogoutClearsAllAndOpensSignIn() {
        SessionStore store = new SessionStore(app);
        store.saveLogin("dev9", "12", "Dee", "9000000001", "dee@example.com", "ABC123");
        store.editor.putString("notif_count", "4").putString("download_referal", "XYZ").commit();
        // A separate instance reads the values back from storage, which shows they were committed
        // rather than just held in the first object.
        SessionStore later = new SessionStore(app);
        assertTrue(later.prefs.getBoolean("login", false));
        Map<String, String> user = later.getUserInfo();
        assertEquals("dev9", user.get("device"));
        assertEquals("12", user.get("userid"));
        assertEquals("Dee", user.get("name"));
        assertEquals("9000000001", user.get("mobile"));
        assertEquals("dee@example.com", user.get("email"));
        assertEquals("ABC123", user.get("referal"));

        later.logout();
        SessionStore after = new SessionStore(app);
        assertFalse(after.prefs.getBoolean("login", false));
        assertEquals("", after.getUserInfo().get("userid"));
        // These defaults show that the two keys written directly through editor were removed as
        // well.
        assertEquals("0", after.getUserInfo().get("notif_count"));
        assertEquals("", after.getUserInfo().get("download_referal"));
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(SocialLoginActivity.class.getName(), signIn.getComponent().getClassName());
        // Both flags are needed so that sign-in replaces the whole back stack instead of being
        // stacked on the old screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, signIn.getFlags());
    }
}
