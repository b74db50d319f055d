/*
 * Exercises the captcha and scratch-card games and their play limits. played seeds ledger entries
 * of a game type to use up plays. openCaptcha and openScratch wait for the screen's remaining-play
 * count. addToBalance checks the reward dialog's text and taps its add button. last reads the
 * newest ledger entry, so each reward can be checked against the server. The limit cases add one
 * more play after the screen has shown its count, so the server refuses a reward that the screen
 * still offers.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.valvitix.easy_earn.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testkit.AppTest;

import unityads.UnityAdManager;

public class GamesTest extends AppTest {
    private void played(String userid, String type, int times) {
        for (int i = 0; i < times; i++) {
            Backend.Tx t = new Backend.Tx();
            t.userid = userid;
            t.type = type;
            // Entries are stamped with the current wall time so they count as plays made now.
            t.time = System.currentTimeMillis();
            server.ledger.add(t);
        }
    }

    private Backend.Tx last() {
        return server.ledger.get(server.ledger.size() - 1);
    }

    private static void addToBalance(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), text));
        dialog.findViewById(R.id.add_to_balance_btn).performClick();
    }

    private CaptchaActivity openCaptcha(String limit) {
        CaptchaActivity captcha = open(CaptchaActivity.class);
        // limit is the remaining-play count the screen shows; waiting for it means the count has
        // loaded.
        waitForText(captcha, limit);
        return captcha;
    }

    private void enterCaptcha(CaptchaActivity captcha, CharSequence text) {
        ((EditText) captcha.findViewById(R.id.captcha_et)).setText(text);
        captcha.findViewById(R.id.validate_btn).performClick();
    }

    /** Opens the scratch card from Home's tile, as a person does (Home loads the interstitial it uses). */
    private ScratchCardActivity openScratch(String limit) {
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.rlScratch).performClick();
        Intent tile = next(home);
        assertEquals(ScratchCardActivity.class.getName(), tile.getComponent().getClassName());
        ScratchCardActivity scratch = open(ScratchCardActivity.class, tile);
        waitForText(scratch, limit);
        return scratch;
    }

    /** Touches the card and returns the points written under it ("you`ve got N points"). */
    private static String scratch(ScratchCardActivity card) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) on the scratch view is enough to reveal the points.
        card.findViewById(R.id.scratchView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The label reads like "you`ve got N points", so the third space-separated word, index 2,
        // is N.
        return ((TextView) card.findViewById(R.id.scratchPointsTv)).getText().toString().split(" ")[2];
    }

    @Test
    public void captchaRewardSavedThenHome() {
        Backend.User user = loggedIn();
        CaptchaActivity captcha = openCaptcha("10");
        EditText input = captcha.findViewById(R.id.captcha_et);
        // The order matters: empty input gives a field error, a wrong value gives a toast, and the
        // text copied from captcha_tv earns the reward.
        enterCaptcha(captcha, "");
        assertEquals("Enter captcha", input.getError().toString());
        enterCaptcha(captcha, "x");
        assertEquals("Captcha not matched", ShadowToast.getTextOfLatestToast());
        enterCaptcha(captcha, ((TextView) captcha.findViewById(R.id.captcha_tv)).getText());
        addToBalance("You`ve got 5 points");
        Intent home = next(captcha);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // After the reward the captcha screen finishes and starts Home.
        assertTrue(captcha.isFinishing());
        assertEquals(user.id, last().userid);
        assertEquals("game1", last().type);
        assertEquals(5, last().points);
    }

    @Test
    public void captchaLimitAtZero() {
        Backend.User user = loggedIn();
        // With 9 captcha plays saved the screen shows 1 left; the tenth is added behind its back,
        // so the server refuses the reward and the ledger stays at 10.
        played(user.id, "game1", 9);
        CaptchaActivity captcha = openCaptcha("1");
        played(user.id, "game1", 1);
        enterCaptcha(captcha, ((TextView) captcha.findViewById(R.id.captcha_tv)).getText());
        // with no interstitial ready the reward is still asked for
        UnityAdManager.interstitialLoaded = false;
        addToBalance("You`ve got 5 points");
        waitForText(captcha, "Something went wrong.");
        assertEquals(10, server.ledger.size());

        // Reopened at 10 plays, the screen shows 0 and hides the captcha and the validate button.
        CaptchaActivity again = openCaptcha("0");
        assertEquals(View.GONE, again.findViewById(R.id.rlCaptcha).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.validate_btn).getVisibility());
    }

    @Test
    public void scratchRevealAddsToBalance() {
        Backend.User user = loggedIn();
        ScratchCardActivity scratch = openScratch("5");
        String points = scratch(scratch);
        addToBalance("You`ve got " + points + " points");
        Intent home = next(scratch);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(scratch.isFinishing());
        assertEquals(user.id, last().userid);
        assertEquals("game0", last().type);
        // Points are compared as text because the expected value was read from the view.
        assertEquals(points, String.valueOf(last().points));
    }

    @Test
    public void scratchLimitAtZero() {
        Backend.User user = loggedIn();
        // With 4 scratch plays saved the screen shows 1 left; the fifth, added after opening,
        // makes the server refuse, so the ledger stays at 5.
        played(user.id, "game0", 4);
        ScratchCardActivity scratch = openScratch("1");
        played(user.id, "game0", 1);
        addToBalance("You`ve got " + scratch(scratch) + " points");
        waitForText(scratch, "Something went wrong.");
        assertEquals(5, server.ledger.size());

        ScratchCardActivity again = openScratch("0");
        // At zero plays left the card itself is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.cardView).getVisibility());
    }
}
