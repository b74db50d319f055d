// Stand-in for Fresco's NativeCodeSetup (com.facebook.imagepipeline.nativecode.NativeCodeSetup).
package c2;

public class c_2 {
    // sUseNativeCode
    public static boolean f_3;
}
