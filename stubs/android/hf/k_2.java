// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class k_2<T> {
    public k_2(Object source, Object function) {
    }
}
