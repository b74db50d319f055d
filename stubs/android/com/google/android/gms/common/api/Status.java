// Stand-in for GMS's Status (com.google.android.gms.common.api.Status).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    // RESULT_SUCCESS
    public static final Status f = new Status(0);
    // RESULT_INTERNAL_ERROR
    public static final Status h = new Status(8);

    // statusCode
    public final int b;

    public Status(int statusCode) {
        this.b = statusCode;
    }

    // isSuccess
    public boolean f() {
        return b <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
