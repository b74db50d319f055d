// Stand-in for Fresco's NativeCodeInitializer (com.facebook.imagepipeline.nativecode.NativeCodeInitializer).
package com.facebook.imagepipeline.nativecode;

import android.content.Context;

public class NativeCodeInitializer {
    // There is no native code to load.
    public static void init(Context context) {
    }
}
