// Stand-in for GMS's Preconditions (com.google.android.gms.common.internal.Preconditions).
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
