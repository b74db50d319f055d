/*
 * Holds a kind code and two objects and uses them in two separate ways. invoke() dispatches to one
 * of four a_2 handlers by kind, casting c to the argument type that handler takes. run() instead
 * treats b as a q_2 owner and c as an o_2.b_2 payload, and hands the payload and the owner's
 * config to the owner's notifier and to every registered listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;

import java.util.Collection;
import java.util.concurrent.ThreadPoolExecutor;

import jb.i0_2;
import jb.q_2;

import za.o_2;

public final class d_2 implements com.applovin.exoplayer2.l.p.a_2, ze.a_2 {

    // Selects which handler invoke() dispatches to.
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, b_2.a_2 target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void run() {
        q_2 owner = (q_2) this.b;
        o_2.b_2 payload = (o_2.b_2) this.c;
        i0_2 notifier = owner.f;
        nb.h_2 config = owner.h;

        notifier.getClass();
        // When config.b.b is false, the id lookup on notifier.c runs first and an h_2 built from
        // notifier, config and payload receives its success result.
        if (!config.b.b) {
            notifier.c.getId().addOnSuccessListener(new h_2(notifier, config, payload));
        }
        // Each listener in notifier.f.c gets its own f0_2 task on the shared executor jb.k_2.f, so
        // this loop returns without waiting for them.
        for (jb.k_2.c_2 listener : (Collection<jb.k_2.c_2>) notifier.f.c.values()) {
            ThreadPoolExecutor executor = jb.k_2.f;
            listener.getClass();
            executor.execute(new com.applovin.exoplayer2.b.f0_2(listener, config, payload, 6));
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.c((b_2.a_2) this.b, (String) this.c, (b_2) obj);
                return;
            case 1:
                a_2.d0((b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c, (b_2) obj);
                return;
            case 2:
                a_2.k((b_2.a_2) this.b, (am) this.c, (b_2) obj);
                return;
            // Every kind other than 0, 1 or 2 goes to j0 with c cast to e_2.
            default:
                a_2.j0((b_2.a_2) this.b, (e_2) this.c, (b_2) obj);
                return;
        }
    }
}
