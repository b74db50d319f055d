/*
 * Drives mobile-and-password login. A known user must land on Home with the session holding their
 * id, referral and device. Malformed fields must be marked locally without the helper's dialog
 * opening. Server refusals, a wrong password or a blocked account, must be shown, start no screen
 * and leave the stored login flag false. member makes the server know a user while the app holds
 * no session.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.session.SessionStore;

import backend.Backend;

import com.valvitix.easy_earn.R;

import org.junit.Test;

import testkit.AppTest;

public class LoginActivityTest extends AppTest {

    @Test
    public void mobileAndPasswordLogInAndGoHome() {
        Backend.User user = member();
        SocialLoginActivity social = open(SocialLoginActivity.class);
        social.findViewById(R.id.btnLogin).performClick();
        // The login screen is opened with the intent the social-login screen started from its
        // login button.
        LoginActivity login = open(LoginActivity.class, next(social));
        login.etMobile.setText(user.mobile);
        login.etPassword.setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        SessionStore session = new SessionStore(app);
        assertEquals(user.id, session.getUserInfo().get("userid"));
        assertEquals(user.referral, session.getUserInfo().get("referal"));
        // Beyond the user id, the session must also hold the referral and device values from the
        // login.
        assertEquals("a1b2c3d4", session.getUserInfo().get("device"));
    }

    @Test
    public void badFieldsAreMarkedAndNothingIsSent() {
        LoginActivity login = open(LoginActivity.class);
        // Empty, non-digit and 21-digit mobiles are refused, while 20 digits pass the mobile
        // check, so the last case moves on to the empty password.
        assertFieldError(login, "", "secret", login.etMobile, "Enter Valid Mobile Number");
        assertFieldError(login, "98765x3210", "secret", login.etMobile, "Enter Valid Mobile Number");
        assertFieldError(login, "123456789012345678901", "secret", login.etMobile, "Enter Valid Mobile Number");
        assertFieldError(login, "12345678901234567890", "", login.etPassword, "Enter Password");
    }

    @Test
    public void serverRefusalsAreShown() {
        Backend.User user = member();
        LoginActivity login = open(LoginActivity.class);
        login.etMobile.setText(user.mobile);
        login.etPassword.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        waitForText(login, "You have entered wrong mobile number or password");

        // Blocking the server's user makes the correct password fail with the blocked message
        // instead.
        user.blocked = true;
        login.etPassword.setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        waitForText(login, "Your account is blocked. Contact to our team");
        assertFalse(login.prefs.dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The stored login flag defaults to false here, so an absent flag counts as not logged in.
        assertFalse(new SessionStore(app).prefs.getBoolean("login", false));
    }

    /** A user the server knows, with no session saved. */
    private Backend.User member() {
        Backend.User user = loggedIn();
        // Clearing the session leaves the server's user intact but removes any saved login.
        new SessionStore(app).editor.clear().commit();
        return user;
    }

    private static void assertFieldError(LoginActivity login, String mobile, String password,
            android.widget.EditText field, String error) {
        // Both errors are cleared so only this attempt's error is asserted; String.valueOf turns a
        // missing error into "null" and gives a readable failure instead of a
        // NullPointerException.
        login.etMobile.setError(null);
        login.etPassword.setError(null);
        login.etMobile.setText(mobile);
        login.etPassword.setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(error, String.valueOf(field.getError()));
        assertFalse(login.prefs.dialog.isShowing());
    }
}
