/*
 * Wraps one object and adapts it to four callback interfaces, each method casting it to its own
 * type. The methods release an output buffer through i.c_2.a, forward to a_2.m, read f7.c_2.v(),
 * and apply a per-row update to an o_2 store from a cursor.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import f7.o_2;

public final class g0_2 implements com.applovin.exoplayer2.l.p.a_2, com.applovin.exoplayer2.c.i_2.a_2, g7.b_2.a_2, o_2.a_2 {

    public final Object a;

    public g0_2(Object obj) {
        this.a = obj;
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.a, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public void invoke(Object obj) {
        a_2.m((b_2.a_2) this.a, (b_2) obj);
    }

    @Override
    public Object a() {
        return ((f7.c_2) this.a).v();
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        o_2 store = (o_2) this.a;
        v6.b_2 storeConstant = o_2.f;
        store.getClass();
        // Each row gives a count from column 0 and a key from column 1, passed to store.b with
        // reason MESSAGE_TOO_OLD; an empty cursor does nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String key = cursor.getString(1);
            store.b(count, b7.c_2.a_2.MESSAGE_TOO_OLD, key);
        }
        return null;
    }
}
