/*
 * Forwards a held owner and boolean to a_2.P when kind is 0, and to a_2.B for any other kind.
 */
package com.applovin.exoplayer2.a;

public final class k_2 implements com.applovin.exoplayer2.l.p.a_2 {
    public final boolean flag;
    public final b_2.a_2 owner;
    public final int kind;

    public k_2(b_2.a_2 owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0 :
                a_2.P(
                        this.owner, this.flag, (b_2) obj);
                return;
            default :
                a_2.B(this.owner, this.flag, (b_2) obj);
        }
    }
}
