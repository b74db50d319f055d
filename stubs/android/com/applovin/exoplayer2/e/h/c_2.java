// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.e.h;

public class c_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() {
        return null;
    }
}
