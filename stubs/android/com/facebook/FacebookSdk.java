// Stand-in for Facebook's FacebookSdk (com.facebook.FacebookSdk) settings.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static int callbackRequestCodeOffset = 0xface;
    public static String applicationId;
    public static Context applicationContext;

    // No app events are logged.
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
