// Stand-in for Unity Ads (com.unity3d.ads.UnityAds): loads at once, shows nothing, reports completion.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    public enum UnityAdsLoadError {}

    public enum UnityAdsShowError {}

    /**
     * Lacks SKIPPED, which the SDK's enum has, so skips can't be reported.
     */
    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
