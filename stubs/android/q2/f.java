// Stand-in for Volley's DefaultRetryPolicy (com.android.volley.DefaultRetryPolicy).
package q2;

public class f {
    public final int initialTimeoutMs;
    public final int maxNumRetries;

    public f(int initialTimeoutMs, int maxNumRetries) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
    }
}
