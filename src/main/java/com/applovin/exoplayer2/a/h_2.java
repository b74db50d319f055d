/*
 * Holds three untyped objects that serve as a callback for three interfaces, and each callback
 * method casts them to different types. The apply method stores one event in SQLite, inside the
 * database handle it is given. It first checks the database size, then finds or creates the
 * context row, writes the event row, splits an oversized payload into chunk rows, and adds one
 * metadata row per entry. The invoke method passes the three values to a_2.O. The onSuccess method
 * builds a message for the returned string and hands its bytes to a sink.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import bc.w_2;

import com.applovin.exoplayer2.h.ad_2;
import com.google.android.gms.tasks.OnSuccessListener;

import f7.o_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import jb.i0_2;

import za.z;

public final class h_2 implements com.applovin.exoplayer2.l.p.a_2, o_2.a_2, OnSuccessListener {
    /**
     * Which type each of these three fields holds depends on the method that reads it: apply,
     * invoke and onSuccess each cast them differently.
     */
    public final Object event;
    public final Object context;
    public final Object store;

    public h_2(Object obj, Object obj2, Object obj3) {
        this.store = obj;
        this.event = obj2;
        this.context = obj3;
    }

    @Override // f7.o_2.a_2
    public final Object apply(Object obj) {
        o_2 eventStore = (o_2) this.store;
        y6.n_2 transportEvent = (y6.n_2) this.event;
        y6.s transportContext = (y6.s) this.context;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // The size in bytes is the page count times the page size. For example, 1000 pages of 4096
        // bytes gives 4,096,000 bytes, which is then compared with eventStore.d.e().
        long pageCount = eventStore.y().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long dbSize = eventStore.y().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The event is dropped once the database has reached its size limit
        if (dbSize >= eventStore.d.e()) {
            eventStore.b(1L, b7.c_2.a_2.CACHE_FULL, transportEvent.g());
            // A rejected event is counted once under CACHE_FULL for its transport name, and -1 is
            // returned in place of a row id.
            return -1L;
        }
        // An existing context row is reused. Otherwise a new row is inserted with next_request_ms
        // 0, and extras are written as Base64 (flag 0) only when present.
        Long existingContextId = o_2.z(db, transportContext);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId;
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", transportContext.b());
            contextValues.put("priority", Integer.valueOf(i7.a_2.a(transportContext.d())));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            if (transportContext.c() != null) {
                contextValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
            }
            contextId = db.insert("transport_contexts", null, contextValues);
        }
        int maxBlobSize = eventStore.d.d();
        byte[] payload = transportEvent.d().b;
        // An inline payload goes directly into the events row. Otherwise that column gets an empty
        // array and the bytes go to event_payloads.
        boolean inline = payload.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", transportEvent.g());
        eventValues.put("timestamp_ms", Long.valueOf(transportEvent.e()));
        eventValues.put("uptime_ms", Long.valueOf(transportEvent.h()));
        eventValues.put("payload_encoding", transportEvent.d().a.a);
        eventValues.put("code", transportEvent.c());
        eventValues.put("num_attempts", Integer.valueOf(0));
        eventValues.put("inline", Boolean.valueOf(inline));
        eventValues.put("payload", inline ? payload : new byte[0]);
        // The event must be inserted before the chunks and metadata, because their rows reference
        // the id returned here.
        long eventId = db.insert("events", null, eventValues);
        if (!inline) {
            // Larger payloads are stored in numbered chunks of at most maxBlobSize bytes
            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                chunkValues.put("bytes", chunk);
                db.insert("event_payloads", null, chunkValues);
            }
        }
        for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.b()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            db.insert("event_metadata", null, metadataValues);
        }
        return eventId;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.O((b_2.a_2) this.store, (ad_2) this.event, (com.applovin.exoplayer2.j.h_2) this.context, (b_2) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is used as the installation id.
        i0_2 callbacks = (i0_2) this.store;
        nb.h_2 message = (nb.h_2) this.event;
        za.o_2.b_2 eventType = (za.o_2.b_2) this.context;
        String installationId = (String) obj;
        i0_2.b_2 sink = callbacks.a;
        // The event type is mapped through the static table i0_2.g. The builder's k() runs before
        // its b object is changed, and i() then yields the message whose f() bytes go to the sink.
        z mappedType = (z) i0_2.g.get(eventType);
        w_2.a_2 builder = callbacks.a(message, installationId);
        builder.k();
        za.a_2.x((za.a_2) builder.b, mappedType);
        byte[] bytes = ((za.a_2) builder.i()).f();
        ((d0_2) sink).b(bytes);
    }
}
