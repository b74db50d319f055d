// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ue;

public class g_2 {
    public static g_2 e(Object item) {
        return null;
    }
}
