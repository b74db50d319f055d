/*
 * Loads and shows one Google interstitial ad for the configured ad unit, relying on AdLoaderBase
 * for the signals check. The base class load builds the request and calls loadAd here, which wires
 * the bridge listener and the external listener before requesting the ad.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdWrapper extends AdLoaderBase {

	public InterstitialAd interstitialAd;
	public AdListenerBridge listenerBridge;

	public InterstitialAdWrapper(Context context,
								 y7.b_2 signals,
								 vd.c_2 adConfig,
								 td.c_2 errorHandler,
								 ScarInterstitialAdHandler externalHandler
	 ) {
		super(context, adConfig, signals, errorHandler);
		interstitialAd = new InterstitialAd(this.context);
		interstitialAd.setAdUnitId(adConfig.a());
		listenerBridge = new AdListenerBridge(externalHandler);
	}

	// shows the ad if it has been loaded
	@Override
	public void a(Activity activity) {
		// Showing before a load has finished reports an error through the error handler instead of
		// calling show.
		if(interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			errorHandler.handleError(td.a_2.a(adConfig));
		}
	}

	@Override
	public void loadAd(AdRequest request, vd.b_2 externalListener) {
		interstitialAd.setAdListener(listenerBridge.getAdListener());
		// The listener is attached before loadAd so a quick load event still reaches the external
		// listener.
		listenerBridge.setListener(externalListener);
		interstitialAd.loadAd(request);
	}
}
