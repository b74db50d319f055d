// Stand-in for Facebook's Validate (com.facebook.internal.Validate).
package com.facebook.internal;

import android.app.ActivityThread;

import com.facebook.FacebookSdk;

public class b0_2 {
    // sdkInitialized: the SDK takes the running application as its context.
    public static void d() {
        FacebookSdk.applicationContext = ActivityThread.currentApplication();
    }
}
