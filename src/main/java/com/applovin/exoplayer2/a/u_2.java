/*
 * Defers one of two listener dispatch calls chosen by kind, mirroring t_2.invoke with the kinds
 * swapped: here 0 takes the v_2 and c.h_2 pair for a_2.l, and any other kind takes the h-package
 * pair for a_2.M.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;

public final class u_2 implements com.applovin.exoplayer2.l.p.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final Object c;
    public final Object d;

    public u_2(b_2.a_2 listener, Object exoPlayer, Object metadataOutput, int kind) {
        this.a = kind;
        this.b = listener;
        this.c = exoPlayer;
        this.d = metadataOutput;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object target) {
        int requires2XTransition = this.a;
        if (requires2XTransition == 0) {
            a_2.l(this.b, (com.applovin.exoplayer2.v_2) this.c, (com.applovin.exoplayer2.c.h_2) this.d, (b_2) target);
        } else {
            a_2.M(this.b, (j_2) this.c, (com.applovin.exoplayer2.h.m_2) this.d, (b_2) target);
        }
    }
}
