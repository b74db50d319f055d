// Plain stand-in for play-services-basement's SafeParcelReader, used by app/messaging/BundleWrapperCreator.java.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;

public class SafeParcelReader {
    public static int validateObjectHeader(Parcel parcel) {
        return 0;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    /**
     * Reads nothing and returns null, where the library reads the field's bundle from the parcel.
     */
    public static Bundle createBundle(Parcel parcel, int header) {
        return null;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }
}
