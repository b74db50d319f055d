// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package bf;

public class a_2 {
    public static c_2 d;

    public static class c_2 {
    }

    public static class e_2<T> {
        public e_2(Object value) {
        }
    }

    public static class g_2<T> {
        public g_2(Object value) {
        }
    }
}
