// Stand-in for Volley's Response (com.android.volley.Response) and its listeners.
package com.android.volley;

public final class Response {
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface Listener<T> {
        void onResponse(T response);
    }
}
