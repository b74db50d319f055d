// Plain stand-in for Google Mobile Ads' InterstitialAd (minified s7.a_2).
package s7;

public class a_2 extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
