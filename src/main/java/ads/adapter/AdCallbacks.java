/*
 * Bundles an interstitial load callback and a rewarded callback, both built at construction.
 */
package ads.adapter;

public final class AdCallbacks {

	public AdCallbacks() {
		adListener = new AdEventListener();

		//rewarded ad callback
		rewardedCallback = new RewardedListener();
	}

	public AdEventListener adListener;

	public RewardedListener rewardedCallback;

}
