/*
 * Creates one shared holder on the first getInstance call, and a loaded interstitial waits in
 * loadedAd until it is shown. initialize starts the Mobile Ads SDK for an activity. The holder
 * itself never loads or shows an ad.
 */
package app.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the Google interstitial ad between its load and its show.
 */
public final class AdHolder {
    private static AdHolder instance;

    // set by AdLoadCallback, cleared when the ad fails or is dismissed
    public InterstitialAd loadedAd;

    public static AdHolder getInstance() {
        if (instance == null) {
            instance = new AdHolder();
        }
        return instance;
    }

    public static void initialize(Activity activity) {
        MobileAds.initialize(activity);
    }
}
