// Stand-in for GMS Tasks' TaskCompletionSource (com.google.android.gms.tasks.TaskCompletionSource).
package com.google.android.gms.tasks;

/**
 * Offers neither getTask nor setResult, which the library's TaskCompletionSource has.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
