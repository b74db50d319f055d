// Stand-in for GMS's ApiException (com.google.android.gms.common.api.ApiException).
package apierror;

import com.google.android.gms.common.api.Status;

public class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        super(String.valueOf(status.b));
        this.status = status;
    }
}
