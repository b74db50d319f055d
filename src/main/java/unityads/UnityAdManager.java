/*
 * Drives Unity Ads through one shared instance that acts as its own load and show listener.
 * preloadInterstitialAd loads the interstitial placement, and a successful load sets the static
 * interstitialLoaded flag. showInterstitialAd shows the placement; when the show completes, the
 * stored callback runs once and is cleared. showBannerAd works on its own and adds a fixed-size
 * banner to a given container.
 */
package unityads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import vc.b_2;

/**
 * Unity Ads banner and interstitial. It loads the interstitial, and when a show completes it runs
 * the callback once.
 */
public class UnityAdManager implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public static UnityAdManager instance;
    /**
     * Static, and only ever set to true within this class.
     */
    public static boolean interstitialLoaded;

    public b_2.a_2 callback;

    public static UnityAdManager getInstance() {
        if (instance == null) {
            instance = new UnityAdManager();
        }
        return instance;
    }

    public void showBannerAd(Activity activity, LinearLayout container) {
        // The banner is added to the container before it loads, at the standard 320 by 50 size.
        BannerView bannerView = new BannerView(activity, "Banner_Android", new UnityBannerSize(320, 50));
        container.addView(bannerView);
        bannerView.load();
    }

    public void preloadInterstitialAd() {
        UnityAds.load("Interstitial_Android", this);
    }

    public void showInterstitialAd(Activity activity) {
        UnityAds.show(activity, "Interstitial_Android", this);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        interstitialLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Runs for any completion state, skipped included. Clearing the field keeps a later show
        // from running the same callback again.
        if (callback != null) {
            callback.a();
            callback = null;
        }
    }
}
