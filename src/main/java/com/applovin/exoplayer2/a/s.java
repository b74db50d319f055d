/*
 * A single kind code decides what several factory and callback methods produce: the object
 * restored from a bundle, the extractor list and the log message. invoke ignores the code and
 * forwards to a_2.i0.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.o_2;

import java.util.Map;

public final class s implements com.applovin.exoplayer2.l.p.b_2, g_2.a_2, com.applovin.exoplayer2.e.l_2, ze.a_2 {
    public final int a;

    public s(int kind) {
        this.a = kind;
    }

    @Override // com.applovin.exoplayer2.l.p.b_2
    public final void invoke(Object exoPlayer, com.applovin.exoplayer2.l.m_2 metrics) {
        a_2.i0((b_2) exoPlayer, metrics);
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        // Kinds 1 and 4 restore through their own factories; all other kinds, including 2 and 6,
        // restore through o_2.b.
        switch (this.a) {
            case 1:
                return az.b(bundle);
            case 4:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            default:
                return o_2.b(bundle);
        }
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // The kind matters here only through this instance, which is handed on with uri and map.
        return b0_2.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        int kind = this.a;
        // Only kind 2 uses the e.a extractor list; every other kind, 1 and 4 included, gets the
        // e.h list.
        if (kind == 2) {
            return com.applovin.exoplayer2.e.a.a_2.a();
        }
        return com.applovin.exoplayer2.e.h.c_2.a();
    }

    @Override // ze.a_2
    public final void run() {
        // Kind 6 logs the rate limiter write; every other kind logs the cache write.
        switch (this.a) {
            case 6:
                a1.a_2.w("Rate limiter client write success");
                return;
            default:
                a1.a_2.w("Wrote to cache");
                return;
        }
    }
}
