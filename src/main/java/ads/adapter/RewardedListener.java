/*
 * Rewarded ad callback that takes no action when the user earns a reward.
 */
package ads.adapter;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedListener extends RewardedAdCallback {

	@Override
	public void onUserEarnedReward(RewardItem item) {
	}

}
