/*
 * Drives SplashActivity under Robolectric against the per-test server from AppTest and checks
 * where the splash routes each case: no saved session, a normal session, a blocked user, a newer
 * server version, a user the server no longer knows, and an unreachable server. Each test sets up
 * server or session state before opening the screen, because the activity is started, and its
 * checks begun, inside open() or setup(). Results arrive from the server asynchronously, so
 * assertions wait on a dialog field, a started intent or a shown view instead of checking right
 * away.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.session.SessionStore;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testkit.AppTest;

public class SplashActivityTest extends AppTest {
    @Test
    public void withoutLoginGoesToSignIn() {
        // No loggedIn() call, so no session is saved and the first screen started must be sign-in.
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(SocialLoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void loggedInUserGoesHome() {
        loggedIn();
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void blockedUserSeesDialogWhoseOkClosesTheApp() {
        // loggedIn() returns the server's own user record, so flagging it here changes what the
        // server reports for the saved session.
        loggedIn().blocked = true;
        SplashActivity splash = open(SplashActivity.class);
        // The dialog is built only once the server answers, so the test polls the field rather
        // than reading it straight after open().
        waitFor(() -> splash.alertDialog != null);
        assertEquals("Blocked User", splash.titleView.getText().toString());
        splash.positiveButton.performClick();
        assertFalse(splash.alertDialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerServerVersionShowsUpdateDialogThatOpensTheStore() {
        loggedIn();
        server.settings.put("version", "2");
        // Built directly instead of through open() so the controller stays at hand for the
        // lifecycle replay further down.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        waitFor(() -> splash.alertDialog != null);
        assertEquals("New Update Available", splash.titleView.getText().toString());
        splash.positiveButton.performClick();
        Intent store = next(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // back from the store, the check runs again and puts up a fresh dialog
        Dialog first = splash.alertDialog;
        // Replays leaving for the store and coming back; restart() is the step an activity passes
        // through when it returns from being stopped.
        controller.pause().stop().restart().start().resume();
        // Waits for a different dialog object, not just a non-null one, so the dialog left over
        // from the first check cannot satisfy the wait.
        waitFor(() -> splash.alertDialog != first);
        assertTrue(splash.alertDialog.isShowing());
        assertFalse(first.isShowing());
    }

    @Test
    public void unknownUserIsLoggedOut() {
        loggedIn();
        // Emptying the server's users leaves the saved session pointing at an id the server does
        // not know.
        server.users.clear();
        SplashActivity splash = open(SplashActivity.class);
        Intent signIn = next(splash);
        assertEquals(SocialLoginActivity.class.getName(), signIn.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means sign-in replaces the whole task, so back cannot return to
        // the splash.
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Reads the saved login flag straight from the session prefs, with false as the default
        // when the key is gone.
        assertFalse(new SessionStore(app).prefs.getBoolean("login", false));
    }

    @Test
    public void unreachableServerOffersRetry() {
        loggedIn();
        // Nothing listens on port 1 of the loopback address, so every request from the splash
        // fails and the retry prompt appears.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        SplashActivity splash = open(SplashActivity.class);
        ArrayList<View> retry = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText appends matches to the list, so once it is non-empty it stays that
            // way for the click below.
            splash.getWindow().getDecorView().findViewsWithText(retry, "RETRY", View.FIND_VIEWS_WITH_TEXT);
            return !retry.isEmpty();
        });
        // Pointing back at the live server before clicking lets the retried request succeed, so
        // the route ends at HomeActivity.
        System.setProperty("backend.url", server.url());
        retry.get(0).performClick();
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
