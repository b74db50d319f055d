/*
 * Exercises the contact form end to end. A logged-in submit must reach the fake server with the
 * session's email and mobile, show the success text and empty the message box. A logged-out screen
 * must mark each invalid field with its own error, and the final submit must show the failure text
 * while the server stores nothing.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.valvitix.easy_earn.R;

import java.util.Map;

import org.junit.Test;

import testkit.AppTest;

public class ContactActivityTest extends AppTest {
    @Test
    public void messageIsSent() {
        loggedIn();
        ContactActivity screen = open(ContactActivity.class);
        // The name box is prefilled from the logged-in session before anything is typed.
        assertEquals("Tester", screen.nameInput.getText().toString());
        screen.messageInput.setText("Hello, can I withdraw today?");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForText(screen, "Successfully your message is submitted.");
        Map<String, String> message = server.messages.get(0);
        assertEquals("Hello, can I withdraw today?", message.get("message"));
        assertEquals("tester@example.com", message.get("email"));
        assertEquals("9876543210", message.get("mobile_no"));
        // A successful submit clears the message box so the same text is not sent twice.
        assertEquals("", screen.messageInput.getText().toString());
    }

    @Test
    public void fieldErrorsAndRefusedMessage() {
        ContactActivity screen = open(ContactActivity.class);
        // Each row breaks exactly one field, in the order name, mobile, email, message, so row i's
        // error lands on fields[i]. For example, row 1's five-digit mobile must give "Enter Valid
        // Mobile Number" on mobileInput.
        String[][] cases = {{"", "9876543210", "a@b.com", "Hi"}, {"Ann", "12345", "a@b.com", "Hi"},
                {"Ann", "9876543210", "a@b", "Hi"}, {"Ann", "9876543210", "a@b.com", "?!"}};
        EditText[] fields = {screen.nameInput, screen.mobileInput, screen.emailInput, screen.messageInput};
        String[] errors = {"Enter Your Name", "Enter Valid Mobile Number", "Enter Valid Email ID", "Enter Your Message"};
        for (int i = 0; i < cases.length; i++) {
            for (int f = 0; f < fields.length; f++) {
                fields[f].setText(cases[i][f]);
                // Errors are cleared before every attempt so a leftover error from the previous
                // row cannot satisfy the assertion.
                fields[f].setError(null);
            }
            screen.findViewById(R.id.btnSubmit).performClick();
            assertEquals(errors[i], fields[i].getError().toString());
        }
        // The other fields still hold the last row's valid values, so this submit reaches the
        // server reply, which must be the failure text with nothing saved.
        screen.messageInput.setText("");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForText(screen, "Something went wrong");
        assertEquals(0, server.messages.size());
    }
}
