/*
 * Wraps one untyped owner that serves four callback interfaces. The apply method turns a new state
 * into a deferred write of that state to the owner's storage, with a completion callback that
 * receives both the store and the state. The run method sets a flag, invoke forwards to a_2.J, and
 * timeUsToTargetTime delegates to an().
 */
package com.applovin.exoplayer2.a;

import ef.f;

import jb.l0_2;
import jb.m0_2;
import jb.q_2;

public final class k0_2 implements com.applovin.exoplayer2.l.p.a_2, com.applovin.exoplayer2.e.a_2.d_2, ze.a_2, ze.c_2 {
    public final Object owner;

    public k0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        jb.t0_2 store = (jb.t0_2) this.owner;
        jb.s0_2 state = (jb.s0_2) obj;
        m0_2 storage = store.a;
        // The write task is only wrapped here, not run; it executes when the returned f object is
        // run.
        l0_2 writeTask = new l0_2(storage, state);
        ef.d_2 completable = new ef.d_2(writeTask);
        // Selector 5 gives the completion callback the store and the written state.
        com.applovin.impl.mediation.debugger.ui.f.b_2 onComplete = new com.applovin.impl.mediation.debugger.ui.f.b_2(5, store, state);
        return new f(completable, bf.a_2.d, onComplete);
    }

    @Override
    public final void run() {
        ((q_2) this.owner).j = true;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.J((b_2.a_2) this.owner, (b_2) obj);
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        return ((com.applovin.exoplayer2.e.p) this.owner).an(j);
    }
}
