// Stand-in for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy).
package com.android.volley;

public class DefaultRetryPolicy {
    public final int initialTimeoutMs;
    public final int maxNumRetries;

    /**
     * Volley's constructor also takes a backoff multiplier.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
    }
}
