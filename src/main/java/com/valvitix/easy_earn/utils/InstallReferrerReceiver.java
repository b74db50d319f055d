/*
 * Receives the install referrer broadcast and stores its utm_campaign value under download_referal
 * in the session preferences. A missing referrer, or a missing or empty campaign, leaves the
 * stored code unchanged.
 */
package com.valvitix.easy_earn.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.session.SessionStore;

/**
 * Keeps the inviter's referral code that the store hands over on install (the utm_campaign of the
 * invite link's referrer), so that sign-up and social sign-in send it as use_referal.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer == null) {
            return;
        }
        // Prefixing "?" makes the raw referrer parse as a query string; for example,
        // utm_source=a&utm_campaign=XY yields XY.
        String referalCode = Uri.parse("?" + referrer).getQueryParameter("utm_campaign");
        if (referalCode == null || referalCode.isEmpty()) {
            return;
        }
        SessionStore sessionManager = new SessionStore(context);
        sessionManager.editor.putString("download_referal", referalCode);
        // commit writes synchronously, so the code is stored before onReceive returns.
        sessionManager.editor.commit();
    }
}
