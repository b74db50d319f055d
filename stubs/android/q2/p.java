// Stand-in for Volley's Response (com.android.volley.Response) and its listeners.
package q2;

public final class p {
    // Response.ErrorListener
    public interface a_2 {
        void onErrorResponse(t_2 error);
    }

    // Response.Listener
    public interface b_2<T> {
        void onResponse(T response);
    }
}
