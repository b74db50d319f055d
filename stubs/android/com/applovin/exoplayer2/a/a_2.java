// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static void L(b_2.a_2 t, Exception e, b_2 l) {}
    public static void p(b_2.a_2 t, Exception e, b_2 l) {}
    public static void y(b_2.a_2 t, Exception e, b_2 l) {}
    public static void U(b_2.a_2 t, Exception e, b_2 l) {}
    public static void q(b_2.a_2 t, b_2 l) {}
    public static void Q(b_2.a_2 t, b_2 l) {}
    public static void m(b_2.a_2 t, b_2 l) {}
    public static void J(b_2.a_2 t, b_2 l) {}
    public static void r(b_2.a_2 t, b_2 l) {}
    public static void h(b_2.a_2 t, b_2 l) {}
    public static void c(b_2.a_2 t, String s, b_2 l) {}
    public static void F(b_2.a_2 t, String s, b_2 l) {}
    public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 m, b_2 l) {}
    public static void k(b_2.a_2 t, am p, b_2 l) {}
    public static void j0(b_2.a_2 t, e_2 c, b_2 l) {}
    public static void H(b_2.a_2 t, e_2 c, b_2 l) {}
    public static void S(b_2.a_2 t, e_2 c, b_2 l) {}
    public static void t(b_2.a_2 t, e_2 c, b_2 l) {}
    public static void O(b_2.a_2 t, ad_2 g, com.applovin.exoplayer2.j.h_2 s, b_2 l) {}
    public static void W(b_2.a_2 t, ac_2 m, b_2 l) {}
    public static void w(b_2.a_2 t, com.applovin.exoplayer2.m.o_2 v, b_2 l) {}
    public static void P(b_2.a_2 t, boolean b, b_2 l) {}
    public static void B(b_2.a_2 t, boolean b, b_2 l) {}
    public static void X(b_2.a_2 t, boolean b, int i, b_2 l) {}
    public static void d(b_2.a_2 t, boolean b, int i, b_2 l) {}
    public static void v(b_2.a_2 t, an.a_2 c, b_2 l) {}
    public static void N(a_2 a, an p, b_2 l, m_2 f) {}
    public static void i0(b_2 l, m_2 f) {}
    public static void s(b_2.a_2 t, j_2 i, com.applovin.exoplayer2.h.m_2 d, b_2 l) {}
    public static void M(b_2.a_2 t, j_2 i, com.applovin.exoplayer2.h.m_2 d, b_2 l) {}
    public static void G(b_2.a_2 t, com.applovin.exoplayer2.v_2 f, com.applovin.exoplayer2.c.h_2 e, b_2 l) {}
    public static void l(b_2.a_2 t, com.applovin.exoplayer2.v_2 f, com.applovin.exoplayer2.c.h_2 e, b_2 l) {}
    public static void f0(b_2.a_2 t, int r, an.e_2 o, an.e_2 n, b_2 l) {}
    public static void o(a_2 a) {}
}
