/*
 * Tests the thanks screen shown after a withdrawal and the recent-transactions wallet screen
 * against the server's ledger. credit() appends a successful quiz entry for a user straight into
 * the ledger, and swipeDown() dispatches a downward drag so the wallet reloads it. The list fills
 * from server replies, so each test waits for the expected row text before it asserts.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.Backend;

import com.valvitix.easy_earn.R;

import org.junit.Test;

import testkit.AppTest;

public class WalletScreensTest extends AppTest {
    private void credit(String userid, String reason, int points) {
        Backend.Tx t = new Backend.Tx();
        t.userid = userid;
        t.type = "quiz";
        t.reason = reason;
        t.status = "Success";
        t.points = points;
        t.time = System.currentTimeMillis();
        server.ledger.add(t);
    }

    private static void swipeDown(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // The up event lands 400 dp below the down point, 300 ms later; for example, a density of
        // 1.5 puts it at y = 10 + 400 × 1.5 = 610 px.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 50, 10 + 400 * view.getResources().getDisplayMetrics().density, 0));
    }

    @Test
    public void thanksScreenSharesReferralAndRates() {
        loggedIn();
        ThanksWithdrawActivity thanks = open(ThanksWithdrawActivity.class);
        thanks.findViewById(R.id.btnShareApp).performClick();
        Intent share = next(thanks);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // loggedIn() builds the referral as "REF" plus the id, and the first user gets id 1, hence
        // REF1.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Use My Refer Code REF1"));
        thanks.findViewById(R.id.btnRateUs).performClick();
        assertEquals(Uri.parse("market://details?id=com.valvitix.easy_earn"), next(thanks).getData());
    }

    @Test
    public void recentTransactionsListAndRefresh() {
        Backend.User user = loggedIn();
        credit(user.id, "Quiz", 20);
        WalletRecentTransactionActivity wallet = open(WalletRecentTransactionActivity.class);
        waitForText(wallet, "Quiz");
        // shows() searches only the transaction list here, so the points value "20" must be in one
        // of its rows.
        assertTrue(shows(wallet.findViewById(R.id.rvTransHistory), "20"));
        // Each pass adds a credit first and then pulls to refresh; the new reason can only show up
        // if the refresh fetched the ledger again.
        for (String reason : new String[] {"Spin wheel", "Captcha"}) {
            credit(user.id, reason, 5);
            swipeDown(wallet.findViewById(R.id.refreshLayout));
            waitForText(wallet, reason);
        }
        // One child per ledger entry: the first 20-point quiz credit plus the two added in the
        // loop.
        assertEquals(3, ((android.view.ViewGroup) wallet.findViewById(R.id.rvTransHistory)).getChildCount());
    }

    @Test
    public void recentTransactionsEmpty() {
        loggedIn();
        WalletRecentTransactionActivity wallet = open(WalletRecentTransactionActivity.class);
        // Nothing is credited, so the ledger has no entries for this user.
        waitForText(wallet, "No transactions");
    }
}
