// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class o_2 {
    public static g_2 b(Bundle bundle) {
        return null;
    }
}
