// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.b;

public class f0_2 implements Runnable {
    public f0_2(jb.k_2.c_2 listener, nb.h_2 message, za.o_2.b_2 type, int kind) {
    }

    @Override
    public void run() {
    }
}
