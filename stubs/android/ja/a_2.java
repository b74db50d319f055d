// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ja;

public class a_2 {
    public static void s(int value, String name) {
    }
}
