// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class f<T> extends ue.k_2 {
    public f(Object source, Object function, int bufferSize) {
    }
}
