/*
 * Serves five callbacks from one stored value: sending a user request, marking cursor rows,
 * returning a fixed result, checking cached campaign freshness and forwarding a listener call.
 * Only apply reads the kind; elsewhere the stored value must have the type being cast to.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.view.View;

import com.valvitix.easy_earn.activity.CaptchaActivity;

import app.callbacks.CaptchaResponseCallback;
import app.session.RequestSender;

import f7.o_2;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import jb.g_2;

public final class s0_2 implements com.applovin.exoplayer2.l.p.a_2, o_2.a_2, ze.d_2, ze.c_2, vc.b_2.a_2 {
    public final int a;
    public final Object b;

    public s0_2(Object boosterRequestCore, int kind) {
        this.a = kind;
        this.b = boosterRequestCore;
    }

    @Override // vc.b_2.a_2
    public final void a() {
        CaptchaActivity activity = (CaptchaActivity) b;
        // The progress view shows before the request is sent.
        activity.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        // The request carries the session user id with fixed point and type values, and the
        // callback receives the response.
        map.put("userid", activity.userSession.getUserInfo().get("userid"));
        map.put("point", "5");
        map.put("types", "1");
        new RequestSender(activity, "https://api.example/mobileapp/insertGameHistory", map,
                new CaptchaResponseCallback(activity)).execute();
    }

    @Override // ze.c_2
    public final Object apply(Object input) {
        switch (a) {
            case 1: {
                final o_2 store = (o_2) b;
                final Cursor cursor = (Cursor) input;
                // Reads each remaining row, taking column 0 as the id and column 1 as the value,
                // and marks each one as past its retry limit; null is returned because only the
                // side effect matters.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String value = cursor.getString(1);
                    store.b(id, b7.c_2.a_2.MAX_RETRIES_REACHED, value);
                }
                return null;
            }
            default: {
                // Any kind other than 1 ignores input and returns the stored value.
                final zb.b_2 result = (zb.b_2) b;
                return result;
            }
        }
    }

    @Override // ze.d_2
    public final boolean test(Object cache) {
        g_2 source = (g_2) b;
        ac.e_2 campaignCache = (ac.e_2) cache;
        long expiration = campaignCache.w();
        long now = source.c.now();
        File file = new File(source.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        boolean valid = false;
        // A non-zero expiration decides alone: the cache is fresh only while now is before it.
        if (expiration != 0L) {
            if (now < expiration) {
                return true;
            }
        } else {
            // Without an expiration, the cache counts as fresh if the file is missing or was
            // modified less than one day ago; for example, lastModified 1000 gives fresh up to now
            // 86400999 and stale from 86401000.
            if (!file.exists() || now < TimeUnit.DAYS.toMillis(1L) + file.lastModified()) {
                valid = true;
            }
        }
        return valid;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object target) {
        a_2.h((b_2.a_2) b, (b_2) target);
    }
}
