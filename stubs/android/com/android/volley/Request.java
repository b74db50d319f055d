// Stand-in for Volley's Request (com.android.volley.Request).
package com.android.volley;

import java.util.Map;

public abstract class Request {
    final int mMethod;
    final String mUrl;
    final Response.ErrorListener mErrorListener;
    /**
     * No code here reads this policy, so unlike Volley a failed request is never retried.
     */
    public DefaultRetryPolicy mRetryPolicy;
    public RequestQueue mRequestQueue;
    public int mSequence;
    public boolean mShouldCache = true;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.mMethod = method;
        this.mUrl = url;
        this.mErrorListener = errorListener;
    }

    // Debug markers are not kept.
    public void addMarker(String tag) {
    }

    // The form fields POSTed when the method is 1.
    public Map<String, String> getParams() {
        return null;
    }

    protected abstract void deliverResponse(String response);

    void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }
}
