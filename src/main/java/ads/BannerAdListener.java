/*
 * Receives MAX ad view callbacks for the banner built by AdManager.showBannerAd. It logs load,
 * display, failure and expand events under the MaxMediation tag and ignores click, hide and
 * collapse.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class BannerAdListener implements MaxAdViewAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("MaxMediation", "onAdLoaded: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Only logs the error message; no retry is scheduled, unlike the interstitial path in
        // AdManager.
        Log.d("MaxMediation", "onAdLoadFailed: " + error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("MaxMediation", "onAdDisplayed: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("MaxMediation", "onAdDisplayFailed: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d("MaxMediation", "onAdExpanded: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {}
}
