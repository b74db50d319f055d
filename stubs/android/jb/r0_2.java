// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class r0_2 {
    public static bc.w_2.a_2 B(r0_2 counter) {
        return null;
    }

    public static void v(r0_2 counter) {
    }

    public static void u(r0_2 counter, long value) {
    }

    public long z() {
        return 0;
    }

    public long y() {
        return 0;
    }
}
