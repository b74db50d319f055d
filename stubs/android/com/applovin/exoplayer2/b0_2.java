// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2;

public class b0_2 {
    public b0_2(int kind) {
    }
}
