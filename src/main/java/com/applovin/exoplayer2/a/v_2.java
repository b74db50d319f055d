/*
 * Defers a listener dispatch call carrying an int and two an.e_2 values.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

public final class v_2 implements com.applovin.exoplayer2.l.p.a_2 {
    public final b_2.a_2 a;
    public final int b;
    public final an.e_2 c;
    public final an.e_2 d;

    public v_2(b_2.a_2 listener, an.e_2 first, an.e_2 second, int value) {
        this.a = listener;
        this.b = value;
        this.c = first;
        this.d = second;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object target) {
        // The int, taken last in the constructor, is passed before both values here.
        a_2.f0(this.a, this.b, this.c, this.d, (b_2) target);
    }
}
