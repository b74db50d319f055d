// Stand-in for SoLoader's NativeLoader (com.facebook.soloader.nativeloader.NativeLoader).
package j6;

import c4.f;

public class a_2 {
    // sDelegate
    public static f a;

    // init(NativeLoaderDelegate)
    public static synchronized void a(f delegate) {
        a = delegate;
    }
}
