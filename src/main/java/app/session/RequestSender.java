package app.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import q2.n_2;
import q2.o_2;
import q2.p;

import r2.j_2;
import r2.l_2;

public final class RequestSender {

	public String url;
	public Context context;
	public HashMap<String, String> params;
	public ResponseCallback callback;

	public SessionStore session;

	/**
	 * Changes the caller's params map in place: appid, device and userid overwrite any entries
	 * with the same keys.
	 */
	public RequestSender(Context context,
						 String url,
						 HashMap<String,String> params,
						 ResponseCallback callback) {

		this.session = new SessionStore(context);
		params.put("appid", "com.valvitix.easy_earn");
		// Taken from the stored session; both are "" when no login has been saved.
		params.put("device", session.getUserInfo().get("device"));
		params.put("userid", session.getUserInfo().get("userid"));

		this.context = context;
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	public void execute() {

		n_2 request = new j_2(
				1,
				url,
				new p.b_2<String>() {
					public void onResponse(String response) {
						callback.onError(response);
					}
				},
				new p.a_2() {
					public void onErrorResponse(q2.t_2 error) {
						callback.onSuccess(String.valueOf(error.getMessage()));
					}
				}
		) {
			@Override
			public final Map<String, String> n() {
				// Hands over the live params map, so later changes to it are seen here.
				return RequestSender.this.params;
			}
		};

		// set the retry policy, register the request with the queue and dispatch it
		o_2 queue = l_2.a(context);
		request.k = new q2.f(0, -1);
		request.h = queue;
		synchronized (queue.b) {
			queue.b.add(request);
		}
		request.g = queue.a.incrementAndGet();
		request.a("add-to-queue");
		queue.a(request, 0);
		if (!request.i) {
			queue.d.add(request);
		} else {
			queue.c.add(request);
		}

	}

}
