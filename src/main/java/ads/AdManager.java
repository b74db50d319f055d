/*
 * Creates and loads AppLovin MAX ads for an Activity. Banner and MREC views are built on demand
 * and placed into a LinearLayout the caller supplies. One interstitial is kept loaded, and it is
 * reloaded after it is hidden or fails to show. A single shared instance from getInstance holds
 * the current views, the interstitial and its retry count. loadInterstitialAd must run before
 * showInterstitialAd, because that method calls isReady on interstitialAd.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.valvitix.easy_earn.R;

import java.util.concurrent.TimeUnit;

public final class AdManager {

  /**
   * Replaced by each showBannerAd or showMrecAd call, and the previous view is removed from its
   * container.
   */
  public MaxAdView bannerView, mrecView;
  public MaxInterstitialAd interstitialAd;
  /**
   * Counts consecutive interstitial load failures. It is reset to zero on a successful load and
   * used as the backoff exponent.
   */
  public int interstitialRetryCount;
  public static AdManager instance;
  /**
   * Creates the shared instance on the first call; later calls return the same object.
   */
  public static AdManager getInstance() {
    if (instance == null) {
      instance = new AdManager();
    }
    return instance;
  }
  public void showBannerAd(Activity context, LinearLayout bannerAdContainer) {
    Log.d("MaxMediation", "showBannerAd: ");
    // Each call adds a new banner view, after clearing the container as showMrecAd does.
    bannerView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", context);
    bannerView.setListener(new BannerAdListener());
    // Banner height comes from a dimension resource, in pixels, and the width fills the container.
    int height = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
    bannerView.setLayoutParams(
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    if (bannerAdContainer.getChildCount() > 0) {
      bannerAdContainer.removeAllViews();
    }
    bannerAdContainer.addView(bannerView);
    bannerView.loadAd();
  }
  public void loadInterstitialAd(final Activity context) {
    interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context);
    interstitialAd.setListener(
        new MaxAdListener() {
          @Override
          public void onAdLoaded(MaxAd ad) {
            Log.d("MaxMediation", "onAdLoaded: inter");
            interstitialRetryCount = 0;
          }

          @Override
          public void onAdLoadFailed(String adUnitId, MaxError error) {
            Log.d("MaxMediation", "onAdLoadFailed: " + error.getMessage());
            interstitialRetryCount++;
            // retry with exponential backoff, capped at 64 seconds
            long delay =
                TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(6, interstitialRetryCount)));
            // With 1 failure the delay is 2 s, with 3 failures it is 8 s, and from 6 failures on
            // it stays at 64 s. The no-argument Handler posts on the current thread's looper.
            new Handler()
                .postDelayed(
                    new Runnable() {
                      @Override
                      public void run() {
                        interstitialAd.loadAd();
                      }
                    },
                    delay);
          }

          @Override
          public void onAdDisplayed(MaxAd ad) {}

          @Override
          public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            Log.d("MaxMediation", "onAdDisplayFailed: ");
            interstitialAd.loadAd();
          }

          @Override
          public void onAdClicked(MaxAd ad) {}

          // Loads the next interstitial once the shown one closes, so a later showInterstitialAd
          // can find it ready.
          @Override
          public void onAdHidden(MaxAd ad) {
            interstitialAd.loadAd();
          }
        });
    Log.d("MaxMediation", "loadInterstitialAd: ");
    interstitialAd.loadAd();
  }
  public void showInterstitialAd(Activity context) {
    // When no ad is ready, nothing is shown this time; a fresh interstitial is created and loaded
    // for a later call.
    if (interstitialAd.isReady()) {
      Log.d("MaxMediation", "showInterstitialAd: ");
      interstitialAd.showAd();
    } else {
      Log.d("MaxMediation", "showInterstitialAd: else");
      loadInterstitialAd(context);
    }
  }
  public void showMrecAd(Activity context, LinearLayout mrecAdContainer) {
    mrecView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, context);
    mrecView.setListener(new MrecAdListener());
    // MREC size is fixed at 300 by 250 dp, converted to pixels for this context.
    int width = AppLovinSdkUtils.dpToPx(context, 300);
    int height = AppLovinSdkUtils.dpToPx(context, 250);
    mrecView.setLayoutParams(
        new FrameLayout.LayoutParams(width, height));
    if (mrecAdContainer.getChildCount() > 0) {
      mrecAdContainer.removeAllViews();
    }
    mrecAdContainer.addView(mrecView);
    mrecView.loadAd();
  }
}
