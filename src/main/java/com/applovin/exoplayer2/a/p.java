/*
 * Defers a listener dispatch call: invoke passes the stored listener, flag and value, with the
 * target, to one of two dispatch methods.
 */
package com.applovin.exoplayer2.a;

public final class p implements com.applovin.exoplayer2.l.p.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final boolean c;
    public final int d;

    public p(b_2.a_2 listener, boolean flag, int value, int kind) {
        // Kind 0 selects a_2.X; every other value selects a_2.d.
        this.a = kind;
        this.b = listener;
        this.c = flag;
        this.d = value;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object exoPlayer) {
        switch (this.a) {
            case 0:
                a_2.X(this.b, this.c, this.d, (b_2) exoPlayer);
                return;
            default:
                a_2.d(this.b, this.c, this.d, (b_2) exoPlayer);
                return;
        }
    }
}
