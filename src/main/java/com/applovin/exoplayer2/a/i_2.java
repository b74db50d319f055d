/*
 * Bundles an integer selector with two untyped values so that one object can act as any of three
 * callbacks. The apply method returns a new state in which one record's counter is raised by one.
 * The run method stores a converted value on a holder. The invoke method dispatches on the
 * selector.
 */
package com.applovin.exoplayer2.a;

import bc.w_2;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.m.o_2;

import jb.r0_2;

import ue.g_2;

public final class i_2 implements com.applovin.exoplayer2.l.p.a_2, ze.a_2, ze.c_2 {
    /**
     * Only invoke reads this selector; apply and run ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public i_2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        jb.s0_2 state = (jb.s0_2) this.owner;
        nb.m_2 metadata = (nb.m_2) this.argument;
        r0_2 record = (r0_2) obj;
        // The record is copied into a builder, changed, and rebuilt. For example, a record whose
        // z() is 4 comes out with a count of 5.
        w_2.a_2 recordBuilder = r0_2.B(record);
        recordBuilder.k();
        r0_2.v((r0_2) recordBuilder.b);
        long count = record.z() + 1L;
        recordBuilder.k();
        r0_2.u((r0_2) recordBuilder.b, count);
        r0_2 updatedRecord = (r0_2) recordBuilder.i();
        w_2.a_2 stateBuilder = jb.s0_2.x(state);
        String key = metadata.b();
        stateBuilder.k();
        // The updated record replaces any earlier entry stored under the same metadata.b() key in
        // the copied state.
        jb.s0_2.u((jb.s0_2) stateBuilder.b).put(key, updatedRecord);
        return (jb.s0_2) stateBuilder.i();
    }

    @Override
    public final void run() {
        jb.w_2 holder = (jb.w_2) this.owner;
        ac.b_2 value = (ac.b_2) this.argument;
        // Overwrites holder.b with the value converted by g_2.e.
        holder.b = g_2.e(value);
    }

    @Override
    public final void invoke(Object obj) {
        // Selector 0 calls a_2.W, and any other value calls a_2.w.
        switch (kind) {
            case 0 :
                a_2.W((b_2.a_2) this.owner, (ac_2) this.argument, (b_2) obj);
                return;
            default :
                a_2.w((b_2.a_2) this.owner, (o_2) this.argument, (b_2) obj);
                return;
        }
    }
}
