// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd): loads at once, shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private androidx.activity.result.c_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, s7.b_2 loadCallback) {
        loadCallback.u(new s7.a_2());
    }

    public void setFullScreenContentCallback(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    // The reports are posted, as the app sets the callback just after show().
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.v();
                    callback.t();
                    callback.q();
                }
            }
        });
    }
}
