// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package za;

public class a_2 {
    public static void x(a_2 analytics, z type) {
    }

    public byte[] f() {
        return null;
    }
}
