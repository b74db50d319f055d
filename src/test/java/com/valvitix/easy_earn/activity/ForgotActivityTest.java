/*
 * Walks the forgot-password flow from the login screen. A registered mobile must swap the verify
 * layout for the verified one, with the helper's dialog closed afterwards. Malformed numbers must
 * be refused locally, and a well-formed but unregistered number must be refused by the server.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.valvitix.easy_earn.R;

import org.junit.Test;

import testkit.AppTest;

public class ForgotActivityTest extends AppTest {
    @Test
    public void registeredMobileReachesTheVerifiedStep() {
        String mobile = loggedIn().mobile;
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.btnForgot).performClick();
        // The forgot screen is opened with the intent the login screen launched, as a person would
        // reach it.
        ForgotActivity forgot = open(ForgotActivity.class, next(login));
        forgot.mobileInput.setText(mobile);
        forgot.findViewById(R.id.btnVerify).performClick();
        waitFor(() -> forgot.verifiedMobileLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.verifyMobileLayout.getVisibility());
        assertFalse(forgot.helper.dialog.isShowing());
    }

    @Test
    public void badOrUnknownMobileIsRefused() {
        ForgotActivity forgot = open(ForgotActivity.class);
        // The inputs are empty, nine digits, ten digits starting with 5, eleven digits, and a
        // plus-prefixed form; each must get the field error without the dialog opening.
        for (String bad : new String[] {"", "987654321", "5876543210", "98765432100", "+919876543210"}) {
            forgot.mobileInput.setError(null);
            forgot.mobileInput.setText(bad);
            forgot.findViewById(R.id.btnVerify).performClick();
            // Passing bad as the assertion message names the input when a case fails.
            assertEquals(bad, "Enter Valid Mobile Number", String.valueOf(forgot.mobileInput.getError()));
            assertFalse(forgot.helper.dialog.isShowing());
        }
        // No user is logged in here, so this well-formed number is unknown to the server, and the
        // verify layout stays shown.
        forgot.mobileInput.setText("9876543210");
        forgot.findViewById(R.id.btnVerify).performClick();
        waitForText(forgot, "You are not registered with this mobile number.");
        assertEquals(View.VISIBLE, forgot.verifyMobileLayout.getVisibility());
    }
}
