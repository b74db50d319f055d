/*
 * Listener attached to each MREC view by AdManager.showMrecAd. Every callback is empty, so MREC
 * loads, failures, clicks and expansions are neither logged nor retried.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MrecAdListener implements MaxAdViewAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {}
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override
    public void onAdDisplayed(MaxAd ad) {}
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override
    public void onAdClicked(MaxAd ad) {}
    @Override
    public void onAdHidden(MaxAd ad) {}
    @Override
    public void onAdExpanded(MaxAd ad) {}
    @Override
    public void onAdCollapsed(MaxAd ad) {}
}
