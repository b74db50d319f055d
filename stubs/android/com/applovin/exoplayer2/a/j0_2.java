// Plain stand-in for an ExoPlayer type (AppLovin's repackaged copy) referenced by the merged lambdas.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.OnSuccessListener;

public class j0_2 implements OnSuccessListener {
    public j0_2(jb.i0_2 callbacks, nb.h_2 message) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
