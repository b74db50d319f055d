// Stand-in for GMS's ApiExceptionUtil (com.google.android.gms.common.internal.ApiExceptionUtil).
package apiutil;

import apierror.ApiError;

import com.google.android.gms.common.api.Status;

public class ApiExceptions {
    public static Exception fromStatus(Status status) {
        return new ApiError(status);
    }
}
