// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin.mediation.ads.MaxInterstitialAd): loads at once, shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {};
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            // The library reports a load later, after a network fetch; here it happens
            // synchronously.
            listener.onAdLoaded(ad);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            // The library returns before any callback and fires hidden only when the user closes
            // the ad; here displayed and hidden both run before showAd returns.
            listener.onAdHidden(ad);
        }
    }
}
