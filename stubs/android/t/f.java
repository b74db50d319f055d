// Plain stand-in for an R8 helper type referenced by the merged lambdas.
package t;

public class f {
    public static boolean a(int value, int expected) {
        return false;
    }
}
