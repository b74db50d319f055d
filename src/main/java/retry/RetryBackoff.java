/*
 * Tracks request failures from HTTP status codes and computes when the next attempt may run.
 * handleStatusCode resets the failure count for 2xx, 401 and 404. Any other code increments the
 * count and sets nextRetryTime to now plus a delay. The constructor attaches every instance to one
 * shared Utils built on a shared SystemClock.
 */
package retry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.Utils;
import com.google.firebase.installations.time.SystemClock;

public final class RetryBackoff {

    /**
     * Fixed 24-hour delay used for failure codes that are neither 429 nor 5xx; MAX_BACKOFF_MILLIS
     * does not cap it.
     */
    public static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public int failureCount;
    public long nextRetryTime;
    public final Utils client;

    /**
     * The first instance creates the shared SystemClock and Utils. Later instances reuse
     * those same objects.
     */
    public RetryBackoff() {
        if (SystemClock.singleton == null) {
            // reading the field makes sure Utils is initialized first
            Pattern pattern = Utils.API_KEY_FORMAT;
            SystemClock.singleton = new SystemClock();
        }
        SystemClock clock = SystemClock.singleton;
        if (Utils.singleton == null) {
            Utils.singleton = new Utils(clock);
        }
        client = Utils.singleton;
    }

    public final void handleStatusCode(final int statusCode) {
        synchronized (this) {
            // 2xx, 401 and 404 reset the backoff
            final boolean success = statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404;
            if (success) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                // A success leaves nextRetryTime unchanged.
                return;
            }
            ++failureCount;
            final long retryDelay;
            synchronized (this) {
                final boolean shouldRetryWithBackoff =
                        statusCode == 429 || statusCode >= 500 && statusCode < 600;
                if (!shouldRetryWithBackoff) {
                    retryDelay = DEFAULT_BACKOFF_MILLIS;
                } else {
                    // exponential delay with random jitter, capped at the maximum
                    final double baseDelay =
                            Math.pow(2.0, failureCount);
                    // Jitter is 0 to 999 ms, and the base is 2^failureCount milliseconds. With 3
                    // failures the delay falls between 8 and 1007 ms. The 30-minute cap is reached
                    // only from 21 failures on, when 2^21 ms passes 1,800,000 ms.
                    final long jitter =
                            (long) (Math.random() * 1000);
                    final double calculatedDelay = baseDelay + jitter;
                    final long maxDelay = MAX_BACKOFF_MILLIS;
                    retryDelay = (long) Math.min(calculatedDelay, maxDelay);
                }
            }
            this.nextRetryTime = System.currentTimeMillis() + retryDelay;
            return;
        }
    }
}
