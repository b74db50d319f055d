// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads.FullScreenContentCallback), which R8 named androidx.activity.result.c_2.
package androidx.activity.result;

public abstract class c_2 {
    /** onAdDismissedFullScreenContent(). */
    public void q() {
    }

    /** onAdFailedToShowFullScreenContent(AdError). */
    public void s(j7.a_2 adError) {
    }

    /** onAdShowedFullScreenContent(). */
    public void v() {
    }

    /** onAdClicked(). */
    public void p() {
    }

    /** onAdImpression(). */
    public void t() {
    }
}
