/*
 * Wraps one owner that serves as a filter, a run action, a listener and a failure handler. The
 * test method decides whether a campaign is currently active. The run method logs an impression,
 * with a conversion flag, and then notifies every registered listener on a shared executor. The
 * onFailure method passes the error to an emitter and then closes it.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;
import java.util.concurrent.ThreadPoolExecutor;

import jb.i0_2;
import jb.q_2;

import nb.e_2;
import nb.g_2;

import t.f;

public final class l_2 implements com.applovin.exoplayer2.l.p.a_2, ze.a_2, ze.d_2, OnFailureListener {
    public final Object owner;

    public l_2(Object obj) {
        this.owner = obj;
    }

    @Override
    public final boolean test(Object obj) {
        jb.e0_2 manager = (jb.e0_2) this.owner;
        zb.b_2 campaign = (zb.b_2) obj;
        // When manager.k.b is true, every campaign passes without a time check.
        if (!manager.k.b) {
            mb.a_2 clock = manager.d;
            long start;
            long end;
            // Campaign kinds 1 and 2 read their window from different sources, and any other kind
            // is rejected.
            if (f.a(campaign.y(), 1)) {
                start = campaign.B().x();
                end = campaign.B().u();
            } else if (f.a(campaign.y(), 2)) {
                start = campaign.w().x();
                end = campaign.w().u();
            } else {
                return false;
            }
            long now = clock.now();
            // Only campaigns whose time window contains the current time pass
            return now > start && now < end;
        }
        return true;
    }

    @Override
    public final void run() {
        q_2 controller = (q_2) this.owner;
        i0_2 callbacks = controller.f;
        nb.h_2 message = controller.h;
        // Logging is skipped when message.b.b is true, but the listeners below are still notified.
        if (!message.b.b) {
            callbacks.c.getId().addOnSuccessListener(new j0_2(callbacks, message));
            boolean isConversion = false;
            switch (message.a) {
                case CARD: {
                    e_2 card = (e_2) message;
                    // A card counts as a conversion only when i0_2.b returns false for both of its
                    // fields. The other known layouts check a single field.
                    boolean hasFirst = !i0_2.b(card.g);
                    boolean hasSecond = !i0_2.b(card.h);
                    if (hasFirst && hasSecond) {
                        isConversion = true;
                    }
                    break;
                }
                case MODAL:
                    isConversion = !i0_2.b(((nb.i_2) message).g);
                    break;
                case BANNER:
                    isConversion = !i0_2.b(((nb.c_2) message).g);
                    break;
                case IMAGE_ONLY:
                    isConversion = !i0_2.b(((g_2) message).e);
                    break;
                // Unrecognised message types are logged as errors and counted as non-conversions.
                default:
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            callbacks.c(message, "fiam_impression", isConversion);
        }
        // Each listener gets its own task on the shared executor, so listeners may run in parallel
        // and in any order.
        for (jb.k_2.f listener : (Collection<jb.k_2.f>) callbacks.f.d.values()) {
            ThreadPoolExecutor executor = jb.k_2.f;
            executor.execute(new com.applovin.exoplayer2.m.u_2(7, listener, message));
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.r((b_2.a_2) this.owner, (b_2) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        gf.c_2.a_2 emitter = (gf.c_2.a_2) (ue.h_2) this.owner;
        // The error is reported first, and then a() is called on the emitter.
        emitter.b(exc);
        emitter.a();
    }
}
