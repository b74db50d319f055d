// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class n_2<T> {
    public n_2(Object source, Object function) {
    }
}
