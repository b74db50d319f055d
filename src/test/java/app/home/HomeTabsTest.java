/*
 * Drives HomeActivity's four bottom-bar tabs against the backend, seeding server-side users,
 * ledger entries, content rows and withdrawals before opening the screen. Each test reaches a
 * fragment by its tag ("one" dashboard, "two" invite, "three" wallet, "four" more). It acts
 * through clicks, typed text or a synthetic pull gesture, then checks the text or the started
 * screen that should result. Most checks go through waitFor or waitForText, because data appears
 * only after the backend replies. Fixed idle periods on the main looper let timed work such as
 * slider timers and message timeouts run.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitix.easy_earn.AdsActivity;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.CaptchaActivity;
import com.valvitix.easy_earn.activity.ContactActivity;
import com.valvitix.easy_earn.activity.EarnPointActivity;
import com.valvitix.easy_earn.activity.FreeTshirtActivity;
import com.valvitix.easy_earn.activity.Get500Activty;
import com.valvitix.easy_earn.activity.HomeActivity;
import com.valvitix.easy_earn.activity.InformationActivity;
import com.valvitix.easy_earn.activity.NewsActivity;
import com.valvitix.easy_earn.activity.QuizCategoryActivity;
import com.valvitix.easy_earn.activity.ScratchCardActivity;
import com.valvitix.easy_earn.activity.SocialLoginActivity;
import com.valvitix.easy_earn.activity.ThanksWithdrawActivity;
import com.valvitix.easy_earn.activity.WalletRecentTransactionActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class HomeTabsTest extends testkit.AppTest {
    private HomeActivity home;

    /**
     * Logs a user in and, for positive points, credits one quiz ledger entry; user(0) adds none,
     * so the balance starts empty. For example, user(120) makes the dashboard show "120 Points".
     */
    private Backend.User user(int points) {
        Backend.User user = loggedIn();
        if (points > 0) {
            Backend.Tx tx = new Backend.Tx();
            tx.userid = user.id;
            tx.type = "quiz";
            tx.points = points;
            server.ledger.add(tx);
        }
        return user;
    }

    /** Taps the bottom-bar item and returns the view of the fragment it shows. */
    private View tab(int item, String tag) {
        // The tag must match the one HomeActivity gives the fragment, or findFragmentByTag returns
        // null. The lookup follows idle() so the click's fragment transaction has run first.
        home.findViewById(item).performClick();
        idle();
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Presses at y 10 and releases at y 900 with the same timestamp. The tests rely on this drag
     * making the refresh layout reload, since they then wait for changed content.
     */
    private static void pullToRefresh(View root) {
        View refresh = root.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 900, 0));
    }

    /**
     * Returns the class name of the next activity started after the click, so next(home) is
     * expected to hold one.
     */
    private String started(View root, int id) {
        root.findViewById(id).performClick();
        return next(home).getComponent().getClassName();
    }

    @Test
    public void dashboardShowsPointsSliderNoticeCategoriesAndOpensTiles() {
        user(120);
        home = open(HomeActivity.class);
        View root = home.getSupportFragmentManager().findFragmentByTag("one").getView();
        // Waits for the points label because the balance arrives from the server after the
        // fragment is created.
        waitFor(() -> text(root, R.id.txtTotalPoints).equals("120 Points"));
        assertEquals("Tester", text(root, R.id.txtUserName));
        ViewGroup dots = root.findViewById(R.id.sliderCountDots);
        // Waits until the slider has made two dots, one per slide.
        waitFor(() -> dots.getChildCount() == 2);
        SimpleDraweeView slide = root.findViewById(R.id.imgSlider);
        assertEquals("https://media.example/slide_quiz.png", String.valueOf(slide.getImageUri()));
        ShadowWebView notice = shadowOf((WebView) root.findViewById(R.id.notice_tv));
        waitFor(() -> notice.getLastLoadDataWithBaseURL() != null);
        // The notice HTML is loaded with a base URL, and only the start of its body is checked.
        assertTrue(notice.getLastLoadDataWithBaseURL().data.contains("<body><p>Welcome!"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.notice_ll).getVisibility());
        waitForText(home, "Sports");

        // Adds a category row after the first load, so "History" can only appear through the
        // refresh below.
        server.content.get("category").add(new String[] {"category", "5", "0", "1", "History", "h.png"});
        pullToRefresh(root);
        waitForText(home, "History");

        // Pairs of tile id and expected activity; each click must start exactly that screen.
        Object[][] tiles = {{R.id.rlQuiz, QuizCategoryActivity.class}, {R.id.rlTShirt, FreeTshirtActivity.class},
                {R.id.rlGet500, Get500Activty.class}, {R.id.rlScratch, ScratchCardActivity.class},
                {R.id.rlAdsLink, AdsActivity.class}, {R.id.rlCaptcha, CaptchaActivity.class},
                {R.id.rlNews, NewsActivity.class}, {R.id.txtRecentTransactions, WalletRecentTransactionActivity.class}};
        for (Object[] tile : tiles) {
            assertEquals(((Class<?>) tile[1]).getName(), started(root, (Integer) tile[0]));
        }
        // The daily tile is checked on its own because its intent must also carry intent_from 2.
        root.findViewById(R.id.rlDailyCheckPoint).performClick();
        Intent daily = next(home);
        assertEquals(EarnPointActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals(2, daily.getIntExtra("intent_from", 0));
        root.findViewById(R.id.rlRateUs).performClick();
        // Rate-us opens the store page built from the package name, the same link that
        // UpdateClickListener uses.
        assertEquals("market://details?id=" + app.getPackageName(), next(home).getDataString());
    }

    @Test
    public void categoryLoadFailureShowsTheErrorUntilARefreshSucceeds() {
        user(0);
        // A category row holding only its first field makes the first load fail, as the awaited
        // error view shows.
        server.content.get("category").add(new String[] {"category"});
        home = open(HomeActivity.class);
        View root = home.getSupportFragmentManager().findFragmentByTag("one").getView();
        View error = root.findViewById(R.id.errorTextView);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // Drops that short row again; index 4 assumes it came after four seeded rows.
        server.content.get("category").remove(4);
        pullToRefresh(root);
        waitForText(home, "Sports");
        assertEquals(View.GONE, error.getVisibility());

        // With no rows at all, a refresh must empty the list rather than keep the old categories.
        server.content.get("category").clear();
        pullToRefresh(root);
        waitFor(() -> !shows(root, "Sports"));
    }

    @Test
    public void replacedHomeAndWalletStopTheirSliders() {
        user(1500);
        for (String mobile : new String[] {"9000000001", "9000000002"}) {
            // Two withdrawals give the wallet pager two pages to slide through.
            server.withdrawals.add(new HashMap<>(Map.of("userid", "9", "mobile_no", mobile, "points", "1000")));
        }
        home = open(HomeActivity.class);
        HomeFragment dashboard = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("one");
        // Waits until each slider timer exists, so that switching away later tests stopping a
        // running timer.
        waitFor(() -> dashboard.slideTimer != null);
        tab(R.id.nav_wallet_bottom, "three");
        WalletWithdrawFragment wallet = (WalletWithdrawFragment) home.getSupportFragmentManager().findFragmentByTag("three");
        waitFor(() -> wallet.slideTimer != null);
        // Switching tabs back and forth replaces both original fragments, and the old references
        // kept above are the ones checked.
        tab(R.id.nav_home, "one");
        tab(R.id.nav_wallet_bottom, "three");
        // After 6 idle seconds both indexes are expected to still be 0, so the replaced fragments'
        // timers must no longer advance them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, dashboard.currentSlide);
        assertEquals(0, wallet.currentPage);
    }

    @Test
    public void inviteShowsTopInvitersAndSharesTheShortLink() {
        Backend.User me = user(0);
        for (String name : new String[] {"Ann", "Bob"}) {
            Backend.User friend = new Backend.User();
            friend.id = name;
            friend.name = name;
            // Two users referred by the logged-in one make it the top inviter with 2 points.
            friend.referredBy = me.id;
            server.users.add(friend);
        }
        home = open(HomeActivity.class);
        View root = tab(R.id.nav_invite, "two");
        waitFor(() -> text(root, R.id.txtInviteMessageCode).startsWith("Invite your friends"));
        ViewGroup list = root.findViewById(R.id.rvTopInvite);
        assertEquals("1", text(list.getChildAt(0), R.id.txtNum));
        assertEquals("Tester", text(list.getChildAt(0), R.id.txtName));
        assertEquals("2", text(list.getChildAt(0), R.id.txtPoint));
        // The referral link arrives separately from the invite message, so it gets its own wait.
        waitFor(() -> text(root, R.id.txtReferralLink).startsWith("https://invite.example/"));
        root.findViewById(R.id.btnInvite).performClick();
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with a newline followed by the exact link shown on screen.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + text(root, R.id.txtReferralLink)));
    }

    @Test
    public void walletWithdrawSavesTheRequestAndThanks() {
        user(1500);
        home = open(HomeActivity.class);
        View root = tab(R.id.nav_wallet_bottom, "three");
        waitFor(() -> text(root, R.id.txtTotalPoint).equals("1500 Points"));
        assertEquals("1000 Points", text(root, R.id.rb1000));
        assertEquals("1000 Points = 1 USD", text(root, R.id.txtEqualPointRupee));
        // Chooses the 1000-point option and the rlPaytm method, then fills in its mobile field.
        root.findViewById(R.id.rb1000).performClick();
        root.findViewById(R.id.rlPaytm).performClick();
        ((EditText) root.findViewById(R.id.etMobile)).setText("9876543210");
        root.findViewById(R.id.btnWithdraw).performClick();
        // The thanks screen starts after this click, and the stored request must carry the chosen
        // points, method and number.
        assertEquals(ThanksWithdrawActivity.class.getName(), next(home).getComponent().getClassName());
        Map<String, String> request = server.withdrawals.get(0);
        assertEquals("1000", request.get("points"));
        assertEquals("Paytm", request.get("payment_type"));
        assertEquals("9876543210", request.get("mobile_no"));
        // Index 0 is the 1500-point credit from user(1500), so the debit is entry 1.
        assertEquals(-1000, server.ledger.get(1).points);
        // The label now reflects 1500 - 1000 = 500.
        assertEquals("500 Point", text(root, R.id.txtTotalPoint));
    }

    @Test
    public void moreOpensPagesContactRateShareAndLogsOut() {
        user(0);
        home = open(HomeActivity.class);
        View root = tab(R.id.nav_more, "four");
        root.findViewById(R.id.txtPrivacy).performClick();
        Intent info = next(home);
        assertEquals(InformationActivity.class.getName(), info.getComponent().getClassName());
        // Information pages are one activity, told apart by the title and type extras.
        assertEquals("Privacy Policy", info.getStringExtra("title"));
        assertEquals("privacy_policy", info.getStringExtra("type"));
        assertEquals(ContactActivity.class.getName(), started(root, R.id.txtContactUs));
        root.findViewById(R.id.txtRateUs).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next(home).getDataString());
        root.findViewById(R.id.txtShare).performClick();
        // The share text must carry the logged-in user's referral code.
        assertTrue(next(home).getStringExtra(Intent.EXTRA_TEXT).contains("Use My Refer Code REF1\n"));
        root.findViewById(R.id.txtLogout).performClick();
        assertEquals(SocialLoginActivity.class.getName(), next(home).getComponent().getClassName());
        // Logout must also clear the login flag, which is read here through a fresh SessionStore.
        assertFalse(new app.session.SessionStore(app).prefs.getBoolean("login", false));
    }

    @Test
    public void withdrawChecksEachFieldAndAcceptsOnlyResultOne() {
        Backend.User me = user(0);
        home = open(HomeActivity.class);
        View empty = tab(R.id.nav_wallet_bottom, "three");
        // With no ledger entry the balance is 0, so the withdrawal is refused before any field is
        // checked.
        waitFor(() -> text(empty, R.id.txtTotalPoint).equals("0 Points"));
        empty.findViewById(R.id.btnWithdraw).performClick();
        waitForText(home, "Total Point is 0");

        Backend.Tx tx = new Backend.Tx();
        tx.userid = me.id;
        tx.type = "quiz";
        tx.points = 1500;
        // Credits 1500 and reopens the wallet tab so the fragment reloads the new total.
        server.ledger.add(tx);
        View root = tab(R.id.nav_wallet_bottom, "three");
        waitFor(() -> text(root, R.id.txtTotalPoint).equals("1500 Points"));
        View button = root.findViewById(R.id.btnWithdraw);
        root.findViewById(R.id.rlBankPay).performClick();
        // Each step is {view id, text to type or null to click, message expected after pressing
        // withdraw}. The steps make one field valid at a time, so each message names the next
        // check that fails. For example, 10000 exceeds the 1500 total; 1000 then passes and the
        // bank account checks begin. Id 0 matches no view, so the first step presses withdraw with
        // nothing chosen.
        Object[][] steps = {{0, null, "Select withdraw Point"},
                {R.id.rb10000, null, "Withdraw Point must be less than or equals to total Point"},
                {R.id.rb1000, null, "Enter account number"},
                {R.id.etAccountNo, "123", "Enter IFSC code"},
                {R.id.etIfscCode, "IF01", "Enter valid account holder name"},
                {R.id.etHolderName, "J. Doe", "Enter valid account holder name"},
                {R.id.rlPaypal, null, "Enter Paypal Id"},
                {R.id.etPaypalId, "me@pay.example", "Minimum Withdraw 15000 Points for Paypal"},
                {R.id.rlUPI, null, "Enter valid Upi Id"},
                {R.id.rlPaytm, null, "Enter valid mobile number"},
                {R.id.etMobile, "98-76", "Enter valid mobile number"}};
        for (Object[] step : steps) {
            View view = root.findViewById((Integer) step[0]);
            // Typed text needs no click, and a null view, as for id 0, is skipped.
            if (step[1] != null) {
                ((EditText) view).setText((String) step[1]);
            } else if (view != null) {
                view.performClick();
            }
            button.performClick();
            waitForText(home, (String) step[2]);
            // Idles 3 seconds so the previous step's message can time out and not satisfy the next
            // wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // No step passed every check, so nothing reached the server.
        assertTrue(server.withdrawals.isEmpty());

        // Empties the server ledger while the screen still shows 1500, so the server-side balance
        // no longer matches the shown total.
        server.ledger.clear();
        ((EditText) root.findViewById(R.id.etMobile)).setText("9876");
        button.performClick();
        // The progress dialog closing marks the reply's arrival; this reply must start no screen
        // and must leave the shown total unchanged.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("1500 Points", text(root, R.id.txtTotalPoint));

        // PayPal's minimum holds for the amount asked, whatever the total
        tx.points = 15000;
        // Re-adds the same Tx object, now worth 15000, to the emptied ledger, so the balance is
        // exactly 15000.
        server.ledger.add(tx);
        View rich = tab(R.id.nav_wallet_bottom, "three");
        waitFor(() -> text(rich, R.id.txtTotalPoint).equals("15000 Points"));
        rich.findViewById(R.id.rb1000).performClick();
        rich.findViewById(R.id.rlPaypal).performClick();
        ((EditText) rich.findViewById(R.id.etPaypalId)).setText("me@pay.example");
        rich.findViewById(R.id.btnWithdraw).performClick();
        waitForText(home, "Minimum Withdraw 15000 Points for Paypal");
        assertTrue(server.withdrawals.isEmpty());
    }
}
