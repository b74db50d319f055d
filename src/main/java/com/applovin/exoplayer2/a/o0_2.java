/*
 * One small class serves three callbacks, and each casts the two stored values to different types,
 * so an instance must be built with the types of the interface it is used through.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

import jb.r0_2;

public final class o0_2 implements com.applovin.exoplayer2.l.p.b_2, com.applovin.exoplayer2.l.p.a_2, ze.d_2 {
    public final Object a;
    public final Object b;

    public o0_2(Object dataRequester, Object item) {
        this.a = dataRequester;
        this.b = item;
    }

    @Override // ze.d_2
    public final boolean test(Object candidate) {
        jb.t0_2 requester = (jb.t0_2) a;
        nb.m_2 limit = (nb.m_2) b;
        r0_2 counter = (r0_2) candidate;
        // True when the counter is older than limit.c() or below limit.a(); for example, now
        // 10000, y() 4000 and c() 5000 give 6000 > 5000, so true.
        return requester.b.now() - counter.y() > limit.c() || counter.z() < limit.a();
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object event) {
        a_2.F((b_2.a_2) a, (String) b, (b_2) event);
    }

    @Override // com.applovin.exoplayer2.l.p.b_2
    public final void invoke(Object fragment, com.applovin.exoplayer2.l.m_2 visitor) {
        a_2.N((a_2) a, (an) b, (b_2) fragment, visitor);
    }
}
