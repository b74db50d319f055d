// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.e;

public class p {
    public long an(long timeUs) {
        return timeUs;
    }
}
