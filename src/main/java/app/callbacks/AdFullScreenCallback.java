/*
 * Logs each full-screen ad lifecycle event. Once an ad has been dismissed or has failed to show,
 * it also drops the ad from the AdHolder, so later readers of loadedAd find null instead of an ad
 * that was already used.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Only the dismissed and failed-to-show callbacks change state: they clear the holder's loadedAd;
 * the other overrides only log.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {

    /**
     * This class only ever writes null to the holder's loadedAd field. AdLoadCallback writes the
     * same field on the holder it is given.
     */
    private final AdHolder ad;

    public AdFullScreenCallback(AdHolder ad) {
        this.ad = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        ad.loadedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
        ad.loadedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdClicked() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public void onAdImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }
}
