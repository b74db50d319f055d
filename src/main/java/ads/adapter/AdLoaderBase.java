package ads.adapter;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class AdLoaderBase implements vd.a_2 {

	public Context context;
	public y7.b_2 signals;
	public vd.c_2 adConfig;
	public td.c_2 errorHandler;

	public AdLoaderBase(
			Context context,
			vd.c_2 adConfig,
			y7.b_2 signals,
			td.c_2 errorHandler
	 ) {
		this.context = context;
		this.adConfig = adConfig;
		this.signals = signals;
		this.errorHandler = errorHandler;
	}

	public final void load(vd.b_2 listener) {
		// Without signals no request is built: the listener is unused and only the error handler
		// runs.
		if(signals != null) {
			y7.a_2 signalsRequest =
					new y7.a_2(signals, adConfig.d);
			AdRequest.Builder builder = new AdRequest.Builder();
			//attach the signals to the ad request
			builder.a.m = signalsRequest;
			// loadAd is reached only when signals is non-null.
			loadAd(new AdRequest(builder), listener);
		} else {
			// If signals are null, the ad cannot be requested.
			// Consequently, we call error handler directly.
			errorHandler.handleError(td.a_2.b(adConfig));
		}
	}

	public abstract void loadAd(AdRequest request, vd.b_2 listener);

}
