package app.session;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import g6.a_2;
import g6.c_2;

/**
 * Init listener for AudienceNetworkAds; the constructor ignores its context and stores nothing.
 */
public final class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {

	public AudienceNetworkInitializer (Context context) {
	}

	// override public init listener (interface comes with FB sdk)
	@Override
	public final void onInitialized(AudienceNetworkAds.InitResult result) {
		Log.d("FBAudienceNetwork", result.getMessage());
		// notify every registered listener once the SDK is ready
		for(c_2 dep : a_2.a) {
			// Runs a() on every entry of a_2.a, in that collection's iteration order.
			dep.a();
		}
	}
}
