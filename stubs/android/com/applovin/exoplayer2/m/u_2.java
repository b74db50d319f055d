// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.m;

public class u_2 implements Runnable {
    public u_2(int kind, jb.k_2.f listener, nb.h_2 message) {
    }

    @Override
    public void run() {
    }
}
