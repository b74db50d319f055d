// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package gf;

public class c_2 {
    public static class a_2 {
        public void b(Exception error) {
        }

        public void a() {
        }
    }
}
