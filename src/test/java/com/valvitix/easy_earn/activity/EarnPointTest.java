/*
 * Drives the earn-points screen: the spin wheel, its ten-minute lock countdown, and the daily and
 * social claims. openEarn passes intent_from, which is 1 before spinning and 2 before claiming.
 * earlier back-dates a ledger entry against the server clock so the screen sees a recent spin or
 * claim. pass advances Robolectric's main looper so countdown ticks run without real waiting.
 * entry finds the saved credit of a given type, letting waitFor poll until the server has written
 * it.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.google.android.material.card.MaterialCardView;
import com.valvitix.easy_earn.R;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testkit.AppTest;

public class EarnPointTest extends AppTest {
    private EarnPointActivity openEarn(int from) {
        return open(EarnPointActivity.class, new Intent(app, EarnPointActivity.class).putExtra("intent_from", from));
    }

    private Backend.Tx entry(String type) {
        // Returns the first entry of that type, or null while none exists, which is what the
        // waitFor calls poll on.
        for (Backend.Tx t : server.ledger) if (t.type.equals(type)) return t;
        return null;
    }

    private void earlier(String userid, String type, long ago) {
        Backend.Tx t = new Backend.Tx();
        t.userid = userid;
        t.type = type;
        // Time is the server clock minus ago milliseconds; ago 6 * 60000 puts the entry six
        // minutes back.
        t.time = server.clock.millis() - ago;
        server.ledger.add(t);
    }

    private static boolean dialogShows(String text) {
        return shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static String timer(EarnPointActivity a) {
        return ((TextView) a.findViewById(R.id.btnWheelTimer)).getText().toString();
    }

    private static int stroke(EarnPointActivity a, int card) {
        return ((MaterialCardView) a.findViewById(card)).getStrokeColor();
    }

    private static void pass(Duration d) {
        // idleFor runs every main-looper task due within d, so each per-second countdown update
        // fires in order.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void spinSavesPrizeThenLocksWheel() {
        loggedIn();
        EarnPointActivity earn = openEarn(1);
        View spin = earn.findViewById(R.id.btnSpinWheel);
        // The spin is clicked only after dailyFlag becomes "1", that is, once the screen has
        // loaded its state.
        waitFor(() -> earn.dailyFlag.equals("1"));
        spin.performClick();
        waitFor(() -> entry("wheel") != null);
        int won = entry("wheel").points;
        // A zero prize shows the bad-luck layout instead of the congratulation text, so the check
        // depends on what was actually saved.
        assertTrue(won == 0 ? ShadowDialog.getLatestDialog().findViewById(R.id.llBadLuck).isShown()
                : dialogShows("Congratulations! You have been win " + won + " Point."));
        // Seconds are not zero-padded: after 595 seconds the text reads "0:5", and 5 seconds later
        // the wheel returns, so the lock lasts exactly 600 seconds from the spin.
        waitFor(() -> timer(earn).equals("Spin wheel in 10:0"));
        assertEquals(View.GONE, spin.getVisibility());
        pass(Duration.ofSeconds(595));
        assertEquals("Spin wheel in 0:5", timer(earn));
        pass(Duration.ofSeconds(5));
        assertTrue(spin.isShown());
        assertEquals(View.GONE, earn.findViewById(R.id.btnWheelTimer).getVisibility());

        // every slot can come up, the last (15 points) too
        Set<String> prizes = new HashSet<>();
        // Clicking 200 times gives each of the six values, 0 to 25 in steps of 5, many chances to
        // appear; the set must match exactly, so no other value may show up.
        for (int i = 0; i < 200; i++) {
            spin.performClick();
            prizes.add(earn.wonPoints);
        }
        assertEquals(Set.of("0", "5", "10", "15", "20", "25"), prizes);
    }

    /** The wheel stays hidden behind its countdown for the given seconds, give or take one tick, then shows. */
    private static void opensAfter(View spin, int seconds) {
        assertEquals(View.GONE, spin.getVisibility());
        // Checking at seconds - 2 and then 2 seconds later allows one tick of slack on either
        // side.
        pass(Duration.ofSeconds(seconds - 2));
        assertEquals(View.GONE, spin.getVisibility());
        pass(Duration.ofSeconds(2));
        assertTrue(spin.isShown());
    }

    @Test
    public void wheelLockCountsDownFromLastSpinAcrossNoon() {
        Backend.User user = loggedIn();
        // The server clock is fixed at 12:03 today and the spin placed six minutes back at 11:57,
        // so the lock crosses noon; 10 - 6 leaves the four minutes that opensAfter expects.
        server.clock = Clock.fixed(LocalDate.now().atTime(12, 3).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        earlier(user.id, "wheel", 6 * 60000);
        EarnPointActivity earn = openEarn(1);
        waitFor(() -> timer(earn).startsWith("Spin wheel in "));
        // a closed screen's countdown stops with it
        ActivityController<EarnPointActivity> closed = Robolectric.buildActivity(EarnPointActivity.class,
                new Intent(app, EarnPointActivity.class).putExtra("intent_from", 1)).setup();
        waitFor(() -> timer(closed.get()).startsWith("Spin wheel in "));
        // The timer text is captured as the second screen is destroyed; it must stay the same
        // after four minutes and five more seconds, with its wheel still hidden.
        String left = timer(closed.destroy().get());
        opensAfter(earn.findViewById(R.id.btnSpinWheel), 4 * 60);
        pass(Duration.ofSeconds(5));
        assertEquals(left, timer(closed.get()));
        assertEquals(View.GONE, closed.get().findViewById(R.id.btnSpinWheel).getVisibility());

        // still locked in the tenth minute; once it opens, the server takes the spin
        server.ledger.clear();
        // A spin 9.5 minutes back leaves 30 seconds of lock.
        earlier(user.id, "wheel", 9 * 60000 + 30000);
        EarnPointActivity again = openEarn(1);
        waitFor(() -> timer(again).startsWith("Spin wheel in "));
        // The server clock is moved 30 seconds ahead so that, when the wheel reopens and is
        // clicked, the server also sees the full ten minutes as passed and accepts the spin; the
        // ledger then holds the back-dated entry plus the new one.
        server.clock = Clock.offset(server.clock, Duration.ofSeconds(30));
        opensAfter(again.findViewById(R.id.btnSpinWheel), 30);
        again.findViewById(R.id.btnSpinWheel).performClick();
        waitFor(() -> server.ledger.size() == 2);
    }

    @Test
    public void dailyAndSocialClaimsCreditPoints() {
        loggedIn();
        EarnPointActivity earn = openEarn(2);
        int green = earn.getColor(R.color.green);
        // A green stroke on both cards marks them as claimable once the screen has loaded.
        waitFor(() -> stroke(earn, R.id.cvDailyPoint) == green && stroke(earn, R.id.cvTelegramPoint) == green);
        earn.findViewById(R.id.rlDailyPoint).performClick();
        assertTrue(dialogShows("You are earned 10 Point for daily check"));
        // After the claim the daily card's stroke turns white, and the saved daily credit is 10.
        waitFor(() -> stroke(earn, R.id.cvDailyPoint) == earn.getColor(R.color.white));
        assertEquals(10, entry("daily").points);

        earn.findViewById(R.id.rlTelegramPoint).performClick();
        // The Telegram tile starts an intent for the channel page and credits 25 points.
        assertEquals(Uri.parse("https://t.me/examplechannel"), next(earn).getData());
        waitFor(() -> entry("telegram") != null);
        assertEquals(25, entry("telegram").points);
    }

    @Test
    public void claimAlreadyMadeToday() {
        Backend.User user = loggedIn();
        EarnPointActivity earn = openEarn(2);
        waitFor(() -> earn.dailyFlag.equals("1"));
        // The daily entry is inserted after the screen has loaded, so the screen still offers the
        // claim and the server refuses the first click.
        earlier(user.id, "daily", 0);
        earn.findViewById(R.id.rlDailyPoint).performClick();
        waitForText(earn, "Something went wrong.");
        earn.findViewById(R.id.rlDailyPoint).performClick();
        // The second click gets the try-tomorrow message, and the ledger still holds only the
        // back-dated entry.
        waitForText(earn, " Please try tomorrow.");
        assertEquals(1, server.ledger.size());
    }
}
