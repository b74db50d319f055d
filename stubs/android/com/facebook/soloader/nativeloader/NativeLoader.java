// Stand-in for SoLoader's NativeLoader (com.facebook.soloader.nativeloader.NativeLoader).
package com.facebook.soloader.nativeloader;

public class NativeLoader {
    public static SystemDelegate sDelegate;

    /**
     * Re-init allowed; SoLoader's throws.
     */
    public static synchronized void init(SystemDelegate delegate) {
        sDelegate = delegate;
    }
}
