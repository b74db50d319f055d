// Stand-in for Facebook's CallbackManagerImpl (com.facebook.internal.CallbackManagerImpl).
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    // the static callbacks
    public static final Map<Integer, a_2> b = new HashMap<>();
    // the callbacks of this manager
    public final Map<Integer, a_2> a = new HashMap<>();

    // CallbackManagerImpl.Callback
    public interface a_2 {
        // onActivityResult
        boolean a(Intent data, int resultCode);
    }
}
