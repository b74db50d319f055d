/*
 * Holds a kind and three untyped values for two callbacks. invoke forwards them to one of two
 * listener dispatch methods by kind, and onActivityCreated hands them to a detail screen without
 * reading the kind.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class t_2 implements com.applovin.exoplayer2.l.p.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public t_2(Object first, Object second, Object third, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object target) {
        int requires2XTransition = this.a;
        // Kind 0 treats c and d as the h-package pair for a_2.s; any other kind treats them as the
        // v_2 and c.h_2 pair for a_2.G, so the casts fail if the values don't match the kind.
        if (requires2XTransition == 0) {
            a_2.s((b_2.a_2) this.b, (j_2) this.c, (com.applovin.exoplayer2.h.m_2) this.d, (b_2) target);
        } else {
            a_2.G((b_2.a_2) this.b, (com.applovin.exoplayer2.v_2) this.c, (com.applovin.exoplayer2.c.h_2) this.d,
                    (b_2) target);
        }
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activityCreated) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.b,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) this.c, (com.applovin.impl.sdk.n_2) this.d,
                (MaxDebuggerAdUnitDetailActivity) activityCreated);
    }
}
