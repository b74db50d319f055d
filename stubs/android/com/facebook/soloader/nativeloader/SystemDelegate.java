// Stand-in for SoLoader's SystemDelegate (com.facebook.soloader.nativeloader.SystemDelegate).
package com.facebook.soloader.nativeloader;

public class SystemDelegate {
    public SystemDelegate(int kind) {
    }
}
