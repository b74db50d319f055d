package ads.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Declares no members of its own; all behaviour comes from InterstitialAdLoadCallback.
 */
public final class AdEventListener extends InterstitialAdLoadCallback {
}
