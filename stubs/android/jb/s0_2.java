// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

import java.util.Map;

public class s0_2 {
    public static bc.w_2.a_2 x(s0_2 limit) {
        return null;
    }

    public static Map u(s0_2 limit) {
        return null;
    }

    public r0_2 w(String key, r0_2 fallback) {
        return fallback;
    }
}
