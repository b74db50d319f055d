/*
 * Checks sign-up through SignupActivity. A good form creates a server user, stores the session and
 * moves to HomeActivity, while field checks and server refusals keep the user on the screen. An
 * invite install is simulated by sending the install-referrer broadcast before the screen opens,
 * and the referral code it carries is credited when the account is created. fill sets the four
 * fields directly and taps the sign-up button.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import app.session.SessionStore;

import backend.Backend;

import com.valvitix.easy_earn.R;

import org.junit.Test;

import testkit.AppTest;

public class SignupActivityTest extends AppTest {

    @Test
    public void newAccountIsCreatedAndGoesHome() {
        SocialLoginActivity social = open(SocialLoginActivity.class);
        social.findViewById(R.id.btnSignup).performClick();
        // Sign-up is reached from the social login screen, and the Intent that screen started is
        // opened.
        SignupActivity signup = open(SignupActivity.class, next(social));
        fill(signup, "Cara Dunn", "9123456780", "cara@example.com", "pw1");
        assertEquals(HomeActivity.class.getName(), next(signup).getComponent().getClassName());
        // No user was logged in first, so the new account is the server's only user.
        Backend.User user = server.users.get(0);
        assertEquals("9123456780", user.mobile);
        assertEquals("pw1", user.password);
        assertEquals(user.id, new SessionStore(app).getUserInfo().get("userid"));
    }

    @Test
    public void signupAfterAnInviteInstallCreditsTheInviter() {
        Backend.User inviter = loggedIn();
        // The inviter exists on the server but the session is cleared, so the screen runs signed
        // out.
        new SessionStore(app).editor.clear().commit();
        installFrom(inviter.referral);
        SignupActivity signup = open(SignupActivity.class);
        fill(signup, "Cara", "9123456780", "cara@example.com", "pw");
        assertEquals(HomeActivity.class.getName(), next(signup).getComponent().getClassName());
        // The new user sits at index 1, after the inviter.
        assertEquals(inviter.id, server.users.get(1).referredBy);
        assertEquals(inviter.id, server.ledger.get(0).userid);
        // The stored referral code is emptied after use, so the invite is credited once.
        assertEquals("", new SessionStore(app).getUserInfo().get("download_referal"));
    }

    @Test
    public void badFieldsAreMarked() {
        SignupActivity s = open(SignupActivity.class);
        assertFieldError(s, "", "9123456780", "c@example.com", "pw", s.nameInput, "Enter Your Name");
        // A name with a digit is refused, and so is one of 26 letters.
        assertFieldError(s, "Cara 2", "9123456780", "c@example.com", "pw", s.nameInput, "Enter Your Name");
        assertFieldError(s, "A".repeat(26), "9123456780", "c@example.com", "pw", s.nameInput, "Enter Your Name");
        assertFieldError(s, "Cara", "", "c@example.com", "pw", s.mobileInput, "Enter Valid Mobile Number");
        // The mobile must be digits only, so a hyphen is refused, and so are 26 digits.
        assertFieldError(s, "Cara", "91234-56780", "c@example.com", "pw", s.mobileInput, "Enter Valid Mobile Number");
        assertFieldError(s, "Cara", "1".repeat(26), "c@example.com", "pw", s.mobileInput, "Enter Valid Mobile Number");
        assertFieldError(s, "Cara", "9123456780", "", "pw", s.emailInput, "Enter Valid Email ID");
        // An address without a dot in its domain is refused.
        assertFieldError(s, "Cara", "9123456780", "c@example", "pw", s.emailInput, "Enter Valid Email ID");
        // 39 characters plus "@example.com" (12) make 51, which is refused.
        assertFieldError(s, "Cara", "9123456780", "c".repeat(39) + "@example.com", "pw", s.emailInput, "Enter Valid Email ID");
        assertFieldError(s, "Cara", "9123456780", "c@example.com", "", s.passwordInput, "Enter Password");
    }

    @Test
    public void takenMobileOrEmailAndBadReferralAreRefused() {
        Backend.User taken = loggedIn();
        new SessionStore(app).editor.clear().commit();
        installFrom("NOSUCH");
        SignupActivity signup = open(SignupActivity.class);
        // The checks answer one at a time: a taken mobile first, then with a new mobile the taken
        // email, then with both new the unknown referral code.
        fill(signup, "Cara", taken.mobile, "cara@example.com", "pw");
        waitForText(signup, "Already created account with mobile number");
        fill(signup, "Cara", "9123456780", taken.email, "pw");
        waitForText(signup, "Already created account with email id");
        fill(signup, "Cara", "9123456780", "cara@example.com", "pw");
        waitForText(signup, "Wrong referal code is entered");
        // Only the logged-in user exists, and no session login was saved.
        assertEquals(1, server.users.size());
        assertFalse(signup.activityHelper.dialog.isShowing());
        assertFalse(new SessionStore(app).prefs.getBoolean("login", false));
    }

    /** The store's broadcast after an install from the Invite tab's link of the given referral code. */
    private void installFrom(String referalCode) {
        // setPackage limits the broadcast to this app's receivers, and the code rides in the
        // utm_campaign field of the referrer string.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=google-play&utm_medium=organic&utm_content=invitation&utm_campaign=" + referalCode));
        // Runs the receiver before the test opens the screen.
        idle();
    }

    private static void fill(SignupActivity s, String name, String mobile, String email, String password) {
        s.nameInput.setText(name);
        s.mobileInput.setText(mobile);
        s.emailInput.setText(email);
        s.passwordInput.setText(password);
        s.findViewById(R.id.btnSignup).performClick();
    }

    private static void assertFieldError(SignupActivity s, String name, String mobile, String email,
            String password, EditText field, String error) {
        // Clears any earlier error so a message left by the previous case cannot satisfy this
        // check.
        field.setError(null);
        fill(s, name, mobile, email, password);
        assertEquals(error, String.valueOf(field.getError()));
        // A refused form leaves the helper's dialog closed.
        assertFalse(s.activityHelper.dialog.isShowing());
    }
}
