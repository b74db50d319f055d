// Stand-in for GMS's GoogleApi (com.google.android.gms.common.api.GoogleApi); calls run on the device.
package com.google.android.gms.common.api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class GoogleApi {
    // doWrite(TaskApiCall)
    public <TResult> Task<TResult> b(int method, Callable<TResult> call) {
        // Runs the call at once on the calling thread and ignores the method argument.
        try {
            return Tasks.forResult(call.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
