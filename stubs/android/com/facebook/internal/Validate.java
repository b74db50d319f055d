// Stand-in for Facebook's Validate (com.facebook.internal.Validate).
package com.facebook.internal;

import android.app.ActivityThread;

import com.facebook.FacebookSdk;

public class Validate {
    // The SDK takes the running application as its context.
    public static void sdkInitialized() {
        // The library throws when the SDK is uninitialised; this stub never throws.
        FacebookSdk.applicationContext = ActivityThread.currentApplication();
    }
}
