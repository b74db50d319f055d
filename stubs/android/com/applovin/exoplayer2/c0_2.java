// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2;

public class c0_2 {
    public c0_2(int kind) {
    }
}
