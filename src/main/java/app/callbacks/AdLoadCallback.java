/*
 * Records the result of an interstitial ad load in an AdHolder: a loaded ad goes into loadedAd and
 * a failed load clears it, so the field reflects the latest load outcome.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    private final AdHolder ad;

    public AdLoadCallback(AdHolder ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(final Object data) {
        // Throws ClassCastException if data is not an InterstitialAd.
        final InterstitialAd ad = (InterstitialAd) data;

        // this.ad is the holder, because the local variable ad shadows the field inside this
        // method.
        this.ad.loadedAd = ad;
        Log.i("ContentValues", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ContentValues", loadAdError.toString());
        ad.loadedAd = null;
    }
}
