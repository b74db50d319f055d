package app.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id; only field 2 (the bundle) is read
            if ((char)readInt != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            }
            else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleWrapper(bundle);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new BundleWrapper[n];
    }
}
