// Stand-in for GMS's ApiException (com.google.android.gms.common.api.ApiException).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        // The message is the bare code, without the status message the library appends after ": ".
        super(String.valueOf(status.getStatusCode()));
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
