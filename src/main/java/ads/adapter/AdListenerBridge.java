/*
 * Forwards Google ad listener events to a ScarInterstitialAdHandler: close, load, open and click
 * each reach the handler, and load also reaches an optional external listener given through
 * setListener.
 */
package ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class AdListenerBridge {

	public ScarInterstitialAdHandler handler;
	public vd.b_2 externalListener;

	public AdListenerBridge(ScarInterstitialAdHandler externalHandler) {
		this.handler = externalHandler;
	}

	public AdListener adListener = new AdListener() {
		// ad closed
		@Override
		public void onAdClosed() {
			handler.onAdClosed();
		}

		// ad loaded
		@Override
		public void onAdLoaded() {
			handler.onAdLoaded();
			// The external listener stays null until setListener runs, so a load then reaches only
			// the handler.
			if(externalListener != null) {
				externalListener.onAdLoaded();
			}
		}

		// ad opened
		@Override
		public void onAdOpened() {
			handler.onAdOpened();
		}

		@Override
		public void onAdClicked() {
			handler.onAdClicked();
		}
	};

	public AdListener getAdListener() {
		return adListener;

	}

	public void setListener(vd.b_2 externalListener) {
		this.externalListener = externalListener;
	}
}
