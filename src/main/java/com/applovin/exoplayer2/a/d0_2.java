/*
 * Wraps one object and implements five callback interfaces, each method casting that object to the
 * type its interface needs. These are a call on an e7.m_2 field, an SQL cleanup on an o_2 store, a
 * send of raw bytes through a transport, a name match against a zb.b_2's triggers, and a forward
 * to a_2.q. Only the methods whose cast fits the wrapped object can run; the others throw
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import bc.y_2;

import f7.o_2;

import jb.i0_2;

import v6.f;

import za.g_2;

public final class d0_2 implements com.applovin.exoplayer2.l.p.a_2, g7.b_2.a_2, o_2.a_2, ze.d_2, i0_2.b_2 {

    public final Object a;

    public d0_2(Object obj) {
        this.a = obj;
    }

    @Override
    public Object a() {
        ((e7.m_2) this.a).i.m();
        return null;
    }

    @Override
    public Object apply(Object obj) {
        o_2 store = (o_2) this.a;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        v6.b_2 storeConstant = o_2.f;
        store.getClass();
        // Deletes every dropped-event row, then stamps last_metrics_upload_ms with the value of
        // store.b.a(), concatenated directly into the SQL text.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute();
        return null;
    }

    public void b(byte[] bytes) {
        f transport = (f) this.a;
        // The bytes are wrapped as an event with DEFAULT priority before being handed to the
        // transport's a().
        v6.a_2 event = new v6.a_2(bytes, v6.d_2.DEFAULT);
        ((y6.u_2) transport).a(event);
    }

    @Override
    public boolean test(Object obj) {
        String eventName = (String) this.a;
        zb.b_2 candidate = (zb.b_2) obj;
        // For ON_FOREGROUND, a candidate whose x() is true matches at once; otherwise the trigger
        // scan below still runs.
        if (eventName.equals("ON_FOREGROUND") && candidate.x()) {
            return true;
        }
        // Matches when any trigger carries the given event name.
        for (g_2 trigger : (y_2.c_2<g_2>) candidate.A()) {
            // A trigger matches either by its own v() text or by the v() of its nested u().
            if (trigger.v().toString().equals(eventName) || trigger.u().v().equals(eventName)) {
                a1.a_2.w(String.format("The event %s is contained in the list of triggers", eventName));
                return true;
            }
        }
        // Reached when no trigger matched, which includes an empty trigger list.
        return false;
    }

    @Override
    public void invoke(Object obj) {
        a_2.q((b_2.a_2) this.a, (b_2) obj);
    }
}
