// Stand-in for Volley's Request (com.android.volley.Request).
package q2;

import java.util.Map;

public abstract class n_2 {
    final int method;
    final String url;
    final p.a_2 errorListener;
    public f k;
    public o_2 h;
    public int g;
    public boolean i = true;

    public n_2(int method, String url, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    // addMarker: debug markers are not kept.
    public void a(String marker) {
    }

    // getParams: the form fields POSTed when the method is 1.
    public Map<String, String> n() {
        return null;
    }

    protected abstract void deliverResponse(String response);

    void deliverError(t_2 error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
