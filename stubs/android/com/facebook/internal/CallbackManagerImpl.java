// Stand-in for Facebook's CallbackManagerImpl (com.facebook.internal.CallbackManagerImpl).
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no onActivityResult dispatch, unlike Facebook's.
 */
public class CallbackManagerImpl {
    public static final Map<Integer, Callback> staticCallbacks = new HashMap<>();
    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
