// Stand-in for Fresco's NativeCodeSetup (com.facebook.imagepipeline.nativecode.NativeCodeSetup).
package com.facebook.imagepipeline.nativecode;

public class NativeCodeSetup {
    public static boolean sUseNativeCode;
}
