// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package ac;

public class b_2 {
    public static bc.w_2.a_2 y(b_2 list) {
        return null;
    }

    public static void u(a_2 impression, b_2 list) {
    }
}
