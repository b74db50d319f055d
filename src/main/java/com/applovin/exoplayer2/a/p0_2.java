/*
 * Defers a listener dispatch call carrying one argument, choosing among three dispatch methods by
 * kind when invoke receives its target.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;

public final class p0_2 implements com.applovin.exoplayer2.l.p.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final e_2 c;

    public p0_2(b_2.a_2 listener, int kind, e_2 argument) {
        this.a = kind;
        this.b = listener;
        this.c = argument;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object exoPlayer) {
        // This holds the kind, not a count: 0 picks a_2.H, 1 picks a_2.S, and any other value
        // picks a_2.t.
        int count = this.a;
        if (count == 0) {
            a_2.H(this.b, this.c, (b_2) exoPlayer);
        } else if (count == 1) {
            a_2.S(this.b, this.c, (b_2) exoPlayer);
        } else {
            a_2.t(this.b, this.c, (b_2) exoPlayer);
        }
    }
}
