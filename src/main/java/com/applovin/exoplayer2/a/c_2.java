/*
 * Adapts a stored target and exception into a callback: invoke() casts its argument to b_2 and
 * passes it, with both stored values, to one of three static handlers on a_2 chosen by a.
 */
package com.applovin.exoplayer2.a;

public final class c_2 implements com.applovin.exoplayer2.l.p.a_2 {

    // Selects which handler invoke() dispatches to.
    public final int a;

    public final b_2.a_2 b;

    public final Exception c;

    public c_2(b_2.a_2 target, Exception error, int kind) {
        this.a = kind;
        this.b = target;
        this.c = error;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.L(this.b, this.c, (b_2) obj);
                return;
            case 1:
                a_2.p(this.b, this.c, (b_2) obj);
                return;
            // Any kind other than 0 or 1 falls through to y.
            default:
                a_2.y(this.b, this.c, (b_2) obj);
                return;
        }
    }
}
