// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2;

public class a1_2 {
    public a1_2(int kind) {
    }
}
