// Stand-in for Meta Audience Network's AdSettings (com.facebook.ads.AdSettings).
package com.facebook.ads;

import android.content.Context;

public class AdSettings {
    private static boolean testMode;

    public static void turnOnSDKDebugger(Context context) {
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }
}
