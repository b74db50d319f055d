// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {
    }
}
