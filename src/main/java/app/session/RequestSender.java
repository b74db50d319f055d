/*
 * Sends one form request with Volley, adding the app id and the stored device and user id to the
 * caller's parameters. The constructor fills in the parameters. execute builds a StringRequest
 * whose body comes from getParams, hands it to a new request queue and passes the reply text or
 * the error message to the ResponseCallback.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public final class RequestSender {

	public String url;
	public Context context;
	public HashMap<String, String> params;
	public ResponseCallback callback;

	public SessionStore session;

	public RequestSender(Context context,
						 String url,
						 HashMap<String,String> params,
						 ResponseCallback callback) {

		this.session = new SessionStore(context);
		// The caller's map is changed in place, and these keys overwrite any the caller already
		// set; device and user id are empty when no login is stored.
		params.put("appid", "com.valvitix.easy_earn");
		params.put("device", session.getUserInfo().get("device"));
		params.put("userid", session.getUserInfo().get("userid"));

		this.context = context;
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	public void execute() {

		Request request = new StringRequest(
				1,
				url,
				new Response.Listener<String>() {
					public void onResponse(String response) {
						callback.onError(response);
					}
				},
				new Response.ErrorListener() {
					public void onErrorResponse(VolleyError error) {
						callback.onSuccess(String.valueOf(error.getMessage()));
					}
				}
		) {
			@Override
			public final Map<String, String> getParams() {
				return RequestSender.this.params;
			}
		};

		// set the retry policy, register the request with the queue and dispatch it
		RequestQueue queue = Volley.newRequestQueue(context);
		request.mRetryPolicy = new DefaultRetryPolicy(0, -1);
		request.mRequestQueue = queue;
		// Registering the request here follows the steps of RequestQueue.add: track it, give it a
		// sequence number, then dispatch it.
		synchronized (queue.mCurrentRequests) {
			queue.mCurrentRequests.add(request);
		}
		request.mSequence = queue.mSequenceGenerator.incrementAndGet();
		request.addMarker("add-to-queue");
		queue.sendRequestEvent(request, 0);
		// A request that is not cached goes straight to the network queue; a cached one passes
		// through the cache queue first.
		if (!request.mShouldCache) {
			queue.mNetworkQueue.add(request);
		} else {
			queue.mCacheQueue.add(request);
		}

	}

}
