// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package za;

public class o_2 {
    public static class b_2 {
    }
}
