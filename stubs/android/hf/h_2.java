// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class h_2<T> {
    public h_2(Object source, Object function) {
    }
}
