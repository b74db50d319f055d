// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public class a_2 {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
        return null;
    }
}
