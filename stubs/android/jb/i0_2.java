// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class i0_2 {
    public static Map g;
    public b_2 a;
    public Installations c;
    public k_2 f;

    public static boolean b(Object action) {
        return false;
    }

    public bc.w_2.a_2 a(nb.h_2 message, String installationId) {
        return null;
    }

    public void c(nb.h_2 message, String event, boolean conversion) {
    }

    public interface b_2 {
        void b(byte[] bytes);
    }

    public interface Installations {
        Task<String> getId();
    }
}
