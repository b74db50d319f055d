// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package gf;

public class n_2<T> extends ue.g_2 {
    public n_2(Object source, Object function) {
    }
}
