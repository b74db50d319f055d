/*
 * Holds a kind code and two untyped values and casts and forwards them per interface method. apply
 * builds either a deferred storage write of an updated record or a counter lookup chain with a
 * fallback. invoke forwards to a listener method, and onActivityCreated passes data to a new
 * screen.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.an;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import ef.f;

import hf.e_2;
import hf.j_2;

import jb.l0_2;
import jb.m0_2;
import jb.r0_2;
import jb.w_2;

public final class n_2 implements com.applovin.exoplayer2.l.p.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ze.c_2 {
    /**
     * apply separates 3 from all other values, while invoke separates 0 from all other values, so
     * one number can pick different paths in each method.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public n_2(int kind, Object record, Object record2) {
        this.a = kind;
        this.b = record;
        this.c = record2;
    }

    @Override // ze.c_2
    public final Object apply(Object input) {
        switch (a) {
            case 3: {
                w_2 owner = (w_2) b;
                ac.a_2 entry = (ac.a_2) c;
                ac.b_2 current = (ac.b_2) input;
                // Builds the updated record from current, with entry added through the builder's
                // working value b.
                bc.w_2.a_2 builder = ac.b_2.y(current);
                builder.k();
                ac.b_2.u(entry, (ac.b_2) builder.b);
                ac.b_2 updated = (ac.b_2) builder.i();
                m0_2 storage = owner.a;
                l0_2 write = new l0_2(storage, updated);
                ef.d_2 completable = new ef.d_2(write);
                e7.k_2 onComplete = new e7.k_2(owner, updated);
                // Returns the storage write together with a shared no-op handler and a completion
                // callback that holds owner and the updated record.
                bf.a_2.c_2 noOp = bf.a_2.d;
                return new f(completable, noOp, onComplete);
            }
            default: {
                jb.t0_2 requester = (jb.t0_2) b;
                nb.m_2 limit = (nb.m_2) c;
                jb.s0_2 counters = (jb.s0_2) input;
                r0_2 counter = counters.w(limit.b(), requester.b());
                // A null lookup fails at once with a NullPointerException rather than entering the
                // chain.
                if (counter == null) {
                    throw new NullPointerException("The item is null");
                }
                j_2 stored = new j_2<>(counter);
                bb.a_2 check = new bb.a_2(requester, limit);
                e_2 checked = new e_2<>(stored, check);
                r0_2 fresh = requester.b();
                j_2 fallback = new j_2<>(fresh);
                // Pairs the checked stored counter with a fallback that holds a fresh value from
                // requester.b().
                hf.n_2 chosen = new hf.n_2<>(checked, fallback);
                i_2 onValue = new i_2(3, counters, limit);
                hf.k_2 observed = new hf.k_2<>(chosen, onValue);
                k0_2 onError = new k0_2(requester);
                return new hf.h_2<>(observed, onError);
            }
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object fragment) {
        switch (a) {
            case 0:
                // Any kind other than 0 casts c to Exception, so the third constructor argument
                // must match the kind.
                a_2.v((b_2.a_2) b, (an.a_2) c, (b_2) fragment);
                return;
            default:
                a_2.U((b_2.a_2) b, (Exception) c, (b_2) fragment);
                return;
        }
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activityCreated) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) b,
                (com.applovin.impl.sdk.n_2) c, (MaxDebuggerAdUnitWaterfallsListActivity) activityCreated);
    }
}
