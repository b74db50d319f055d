// Stand-in for Volley's StringRequest (com.android.volley.toolbox.StringRequest).
package r2;

import q2.n_2;
import q2.p;

public class j_2 extends n_2 {
    private final p.b_2<String> listener;

    public j_2(String url, p.b_2<String> listener, p.a_2 errorListener) {
        this(0, url, listener, errorListener);
    }

    public j_2(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
