// Stand-in for Volley's Volley (com.android.volley.toolbox.Volley).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    /**
     * Context unused, unlike Volley's.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
