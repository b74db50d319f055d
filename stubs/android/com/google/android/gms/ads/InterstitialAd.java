// Stand-in for the old Google Mobile Ads InterstitialAd (com.google.android.gms.ads.InterstitialAd): loads at once, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private j7.c_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(j7.c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(j7.e_2 request) {
        loaded = true;
        if (listener != null) {
            listener.f();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.g();
            listener.b();
        }
    }
}
