package app.callbacks;

import android.util.Log;

import androidx.activity.result.c_2;

/**
 * Only q() and s() change state, by clearing the holder's loadedAd; the other overrides only log.
 */
public final class AdFullScreenCallback extends c_2 {

    private final AdHolder ad;

    public AdFullScreenCallback(AdHolder ad) {
        this.ad = ad;
    }

    @Override
    public void q() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // From here the holder has no ad until a new one is stored.
        ad.loadedAd = null;
    }

    @Override
    public void s(j7.a_2 adError) {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
        ad.loadedAd = null;
    }

    @Override
    public void v() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    @Override
    public void p() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public void t() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }
}
