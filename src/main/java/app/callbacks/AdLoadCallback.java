package app.callbacks;

import android.util.Log;

public final class AdLoadCallback extends s7.b_2 {

    private final AdHolder ad;

    public AdLoadCallback(AdHolder ad) {
        this.ad = ad;
    }

    @Override
    public void u(final Object data) {
        // Throws ClassCastException if data is not an s7.a_2.
        final s7.a_2 ad = (s7.a_2) data;

        // The local name shadows the field, so this.ad is needed to reach the holder.
        this.ad.loadedAd = ad;
        Log.i("ContentValues", "onAdLoaded");
    }

    @Override
    public void r(j7.j_2 loadAdError) {
        Log.d("ContentValues", loadAdError.toString());
        // A load failure empties the holder.
        ad.loadedAd = null;
    }
}
