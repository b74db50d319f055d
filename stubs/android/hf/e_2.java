// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class e_2<T> {
    public e_2(Object source, Object function) {
    }
}
