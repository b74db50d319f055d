// Stand-in for Volley's Volley (com.android.volley.toolbox.Volley.newRequestQueue).
package r2;

import android.content.Context;

import q2.o_2;

public class l_2 {
    public static o_2 a(Context context) {
        return new o_2();
    }
}
