// Stand-in for Volley's VolleyError (com.android.volley.VolleyError).
package q2;

public class t_2 extends Exception {
    public t_2(Throwable cause) {
        super(cause);
    }
}
