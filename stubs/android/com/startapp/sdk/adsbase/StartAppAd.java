// Stand-in for StartApp's StartAppAd (com.startapp.sdk.adsbase.StartAppAd): shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
