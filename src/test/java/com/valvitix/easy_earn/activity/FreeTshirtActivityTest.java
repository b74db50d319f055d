/*
 * Covers the free T-shirt screen. It loads the winners list, passes the server's how-to-win text
 * on to its own screen, checks a code, and then collects an address in a dialog. apply types a
 * code and taps Apply; openForm also waits for the address dialog; fill types the four address
 * fields and submits. Requests land in the fake server's tshirtRequests, which one test seeds to
 * simulate an already-used code.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valvitix.easy_earn.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import testkit.AppTest;

public class FreeTshirtActivityTest extends AppTest {
    @Test
    public void codeAndAddressSendTheRequest() {
        loggedIn();
        FreeTshirtActivity screen = open(FreeTshirtActivity.class);
        // The winners list is awaited so the screen's initial load has finished before any taps.
        waitFor(() -> shows(screen.winnersRecycler, "Sam"));
        screen.findViewById(R.id.btnHowWin).performClick();
        Intent how = next(screen);
        assertEquals(HowToWinActivity.class.getName(), how.getComponent().getClassName());
        // The how-to-win text travels as the how_win extra, taken unchanged from the server's
        // settings.
        assertEquals(server.settings.get("how_to_win"), how.getStringExtra("how_win"));

        openForm(screen, "TS1002");
        fill(screen, "12 Main St", "Pune", "MH", "411001");
        waitForText(screen, "Successfully submitted your request.");
        Map<String, String> request = server.tshirtRequests.get(0);
        assertEquals("TS1002", request.get("tshirt_code"));
        assertEquals("411001", request.get("pincode"));
        // A successful request clears the code box.
        assertEquals("", screen.codeInput.getText().toString());
    }

    @Test
    public void codeChecksAndAddressFieldErrors() {
        loggedIn();
        FreeTshirtActivity screen = open(FreeTshirtActivity.class);
        screen.findViewById(R.id.btnApplyNow).performClick();
        // The checks run in order: an empty code, a code the server rejects, and then a code
        // already present in tshirtRequests.
        waitForText(screen, "Enter Code");
        apply(screen, "XX1");
        waitForText(screen, "Code is wrong.");
        // Adding a request directly to the server's list makes TS1001 count as already used by
        // this user.
        Map<String, String> used = new HashMap<>();
        used.put("tshirt_code", "TS1001");
        server.tshirtRequests.add(used);
        apply(screen, "TS1001");
        waitForText(screen, "Code is already is used by you.");

        openForm(screen, "TS1003");
        // Each row blanks or shortens one field, address, city, state, pincode in that order, so
        // row i's error must appear on field[i]; a five-digit pincode fails, and the dialog must
        // stay open.
        String[][] cases = {{"", "Pune", "MH", "411001"}, {"12 Main St", "", "MH", "411001"},
                {"12 Main St", "Pune", "", "411001"}, {"12 Main St", "Pune", "MH", "41100"}};
        int[] field = {R.id.etAddress, R.id.etCity, R.id.etState, R.id.etPincode};
        String[] error = {"Enter Address", "Enter City", "Enter State", "Enter Valid Pincode"};
        for (int i = 0; i < cases.length; i++) {
            fill(screen, cases[i]);
            assertEquals(error[i], ((EditText) screen.dialog.findViewById(field[i])).getError().toString());
            assertTrue(screen.dialog.isShowing());
        }
        // Only the seeded request remains, so no invalid address was sent.
        assertEquals(1, server.tshirtRequests.size());
    }

    private void apply(FreeTshirtActivity screen, String code) {
        screen.codeInput.setText(code);
        screen.findViewById(R.id.btnApplyNow).performClick();
    }

    private void openForm(FreeTshirtActivity screen, String code) {
        apply(screen, code);
        waitFor(() -> screen.dialog != null && screen.dialog.isShowing());
    }

    /**
     * values must hold the four fields in the order of ids; fewer values would throw
     * ArrayIndexOutOfBoundsException.
     */
    private void fill(FreeTshirtActivity screen, String... values) {
        int[] ids = {R.id.etAddress, R.id.etCity, R.id.etState, R.id.etPincode};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.dialog.findViewById(ids[i])).setText(values[i]);
        }
        // The submit button is looked up in the dialog, not the activity, because the address form
        // lives there.
        screen.dialog.findViewById(R.id.btnSubmit).performClick();
    }
}
