/*
 * Checks the Google and Facebook sign-in paths of SocialLoginActivity. Each test taps a button,
 * takes the sign-in Intent the screen started for a result, then hands a result back through the
 * shadow as the provider would. A successful result must create or find the server user, fill the
 * session and start HomeActivity. A cancelled or refused result must leave no session and start
 * nothing. A referral code left in the session by an invite install is credited on sign-in and
 * then cleared.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionStore;

import backend.Backend;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.valvitix.easy_earn.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import testkit.AppTest;

public class SocialLoginActivityTest extends AppTest {

    @Test
    public void googleSignInRegistersAndGoesHome() {
        Backend.User inviter = loggedIn();
        SessionStore session = new SessionStore(app);
        // Clearing the session and setting only download_referal leaves the device as an invite
        // install would.
        session.editor.clear().putString("download_referal", inviter.referral).commit();
        SocialLoginActivity screen = open(SocialLoginActivity.class);
        ShadowActivity.IntentForResult request = signIn(screen, R.id.btnGoogle);
        // The request code shows the result will be routed back as a Google sign-in.
        assertEquals(SocialLoginActivity.RC_SIGN_IN, request.requestCode);
        // receiveResult calls the screen's onActivityResult with a Google account and a success
        // status.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount("ann@example.com", "Ann Lee"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        assertSignedIn(screen, "Ann Lee", "ann@example.com");
        // The stored referral code credits the inviter.
        assertEquals(inviter.id, server.ledger.get(0).userid);
        assertEquals("", session.getUserInfo().get("download_referal"));
    }

    @Test
    public void facebookSignInAsksGraphThenRegistersAndGoesHome() {
        SocialLoginActivity screen = open(SocialLoginActivity.class);
        ShadowActivity.IntentForResult request = signIn(screen, R.id.btnFacebook);
        // The Facebook button starts FacebookActivity for a result, and the reply carries the
        // token and profile fields.
        assertEquals(FacebookActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "token1").putExtra("id", "77")
                .putExtra("name", "Bo Ray").putExtra("email", "bo@example.com"));
        assertSignedIn(screen, "Bo Ray", "bo@example.com");
    }

    @Test
    public void cancelledOrRefusedSignInKeepsTheUserOut() {
        SocialLoginActivity screen = open(SocialLoginActivity.class);
        shadowOf(screen).receiveResult(signIn(screen, R.id.btnGoogle).intent,
                Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        shadowOf(screen).receiveResult(signIn(screen, R.id.btnFacebook).intent, Activity.RESULT_CANCELED, null);
        assertFalse(screen.progressDialog.dialog.isShowing());

        // The existing user is marked blocked before the next Google result arrives.
        loggedIn().blocked = true;
        new SessionStore(app).editor.clear().commit();
        shadowOf(screen).receiveResult(signIn(screen, R.id.btnGoogle).intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount("tester@example.com", "Tester")));
        waitForText(screen, "Something went wrong");
        // Nothing is started and no login is stored.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(new SessionStore(app).prefs.getBoolean("login", false));
    }

    /** Taps the button and takes the sign-in screen it starts off the started list. */
    private static ShadowActivity.IntentForResult signIn(SocialLoginActivity screen, int button) {
        screen.findViewById(button).performClick();
        // A for-result start is also recorded among plain started activities, so it is taken off
        // that list here. Otherwise next(screen) or getNextStartedActivity would return the
        // sign-in Intent.
        shadowOf(screen).getNextStartedActivity();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private void assertSignedIn(SocialLoginActivity screen, String name, String email) {
        assertEquals(HomeActivity.class.getName(), next(screen).getComponent().getClassName());
        // The signed-in user is the last one added on the server.
        Backend.User user = server.users.get(server.users.size() - 1);
        assertEquals(name, user.name);
        assertEquals(email, user.email);
        Map<String, String> session = new SessionStore(app).getUserInfo();
        assertEquals(user.id, session.get("userid"));
        assertEquals(email, session.get("email"));
        // The session gets the server's id, email and referral code for the user.
        assertEquals(user.referral, session.get("referal"));
    }
}
