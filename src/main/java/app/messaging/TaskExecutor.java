/*
 * Holds a caller-supplied executor together with a new b_2 instance; both fields are final and set
 * once.
 */
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import r.b_2;

public final class TaskExecutor
{
    public final Executor executor;
    public final b_2 callbacks;
    
    public TaskExecutor(final ExecutorService executor) {
        this.callbacks = new b_2<>();
        this.executor = executor;
    }
}
