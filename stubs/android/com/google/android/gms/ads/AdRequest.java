// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest).
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * The builder's settings are dropped here, while the SDK's AdRequest keeps them.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        // The SDK's own request parameters, obfuscated in the SDK itself.
        public final Params a = new Params();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    public static class Params {
        public Object m;
    }
}
