// Stand-in for Volley's VolleyError (com.android.volley.VolleyError).
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
