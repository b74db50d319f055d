/*
 * Wraps one object and, in apply(), takes one of two paths chosen by kind. Kind 1 fails a
 * TaskCompletionSource with the given throwable. Every other kind decides whether a zb.b_2
 * candidate matches a key taken from the candidate itself. It does so by building a chain of
 * stream stages over the data from owner.g, yielding false when nothing matches and recovering
 * from errors. invoke() ignores kind and always forwards to a_2.Q.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.a1_2;
import com.applovin.exoplayer2.b0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import jb.w_2;
import jb.y_2;

import t.f;

import ue.g_2;

public final class f0_2 implements com.applovin.exoplayer2.l.p.a_2, ze.c_2 {

    // Selects which branch apply() takes.
    public final int a;

    public final Object b;

    public f0_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public Object apply(Object obj) {
        g_2 result;
        switch (this.a) {
            case 1:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.b;
                Throwable error = (Throwable) obj;
                // setException takes only an Exception, so other throwables such as an Error are
                // wrapped in a RuntimeException first.
                if (error instanceof Exception) {
                    taskCompletionSource.setException((Exception) error);
                } else {
                    taskCompletionSource.setException(new RuntimeException(error));
                }
                return gf.d_2.a;
            default:
                jb.e0_2 owner = (jb.e0_2) this.b;
                zb.b_2 candidate = (zb.b_2) obj;
                owner.getClass();
                // A candidate whose x() is true is wrapped directly by g_2.e and skips the lookup
                // chain entirely.
                if (candidate.x()) {
                    result = g_2.e(candidate);
                } else {
                    w_2 provider = owner.g;
                    provider.getClass();
                    // The key comes from B() or from w() depending on f.a(candidate.y(), 1).
                    String key = f.a(candidate.y(), 1) ? candidate.B().v() : candidate.w().v();
                    g_2 upstream = provider.a();
                    a1_2 firstMapper = new a1_2(6);
                    gf.n_2 mapped = new gf.n_2<>(upstream, firstMapper);
                    b0_2 flatMapper = new b0_2(5);
                    ue.k_2 flowable;
                    // A source that is a cf.d_2 supplies its own converted form; any other is
                    // wrapped in gf.u_2.
                    if ((Object) mapped instanceof cf.d_2) {
                        flowable = ((cf.d_2) (Object) mapped).a();
                    } else {
                        flowable = new gf.u_2<>(mapped);
                    }
                    flowable.getClass();
                    int bufferSize = ue.d_2.a;
                    // Both limits are checked before the merge stage is built: concurrency is
                    // unbounded at Integer.MAX_VALUE, buffering uses ue.d_2.a.
                    ja.a_2.s(Integer.MAX_VALUE, "maxConcurrency");
                    ja.a_2.s(bufferSize, "bufferSize");
                    ue.k_2 merged;
                    // A cf.h_2 source is read eagerly through call(): null yields hf.d_2.a, a
                    // value yields hf.m_2 applying flatMapper to that single value, and all other
                    // sources go through hf.f.
                    if (flowable instanceof cf.h_2) {
                        Object scalar = ((cf.h_2) flowable).call();
                        if (scalar == null) {
                            merged = hf.d_2.a;
                        } else {
                            merged = new hf.m_2<>(flatMapper, scalar);
                        }
                    } else {
                        merged = new hf.f<>(flowable, flatMapper, bufferSize);
                    }
                    com.applovin.exoplayer2.c0_2 filterFunction = new com.applovin.exoplayer2.c0_2(9);
                    merged.getClass();
                    hf.k_2 filtered = new hf.k_2<>(merged, filterFunction);
                    // A null key fails here, before any matching stage exists.
                    if (key == null) {
                        throw new NullPointerException("element is null");
                    }
                    bf.a_2.e_2 equalsKey = new bf.a_2.e_2<>(key);
                    // Only filtered elements equal to key pass through to the mapping below.
                    hf.c_2 matching = new hf.c_2<>(filtered, equalsKey);
                    jb.p secondMapper = new jb.p(1);
                    if_.a_2 mappedMatch = new if_.a_2<>(matching, secondMapper);
                    Boolean fallback = Boolean.FALSE;
                    if (fallback == null) {
                        throw new NullPointerException("value is null");
                    }
                    if_.c_2 fallbackSource = new if_.c_2<>(fallback);
                    bf.a_2.g_2 fallbackSupplier = new bf.a_2.g_2<>(fallbackSource);
                    // If no element matched, the chain falls back to the single value false.
                    if_.d_2 withFallback = new if_.d_2<>(mappedMatch, fallbackSupplier);
                    y_2 consumer = new y_2(candidate);
                    if_.b_2 withConsumer = new if_.b_2<>(withFallback, consumer);
                    com.applovin.exoplayer2.f0_2 errorHandler = new com.applovin.exoplayer2.f0_2(8);
                    gf.f recovered = new gf.f<>(withConsumer, errorHandler);
                    s0_2 finalMapper = new s0_2(candidate, 3);
                    // The recovered result is finally mapped with an s0_2 bound to the same
                    // candidate.
                    result = new gf.n_2<>(recovered, finalMapper);
                }
                return result;
        }
    }

    @Override
    public void invoke(Object obj) {
        a_2.Q((b_2.a_2) this.b, (b_2) obj);
    }
}
