/*
 * Abstract holder for a retry delay in milliseconds, a status code and an error message.
 */
package retry;

public abstract class RetryInfo {
    public abstract long getRetryDelayMillis();
    public abstract int getStatusCode();
    public abstract String getErrorMessage();
}
