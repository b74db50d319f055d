// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package gf;

public class f<T> {
    public f(Object source, Object function) {
    }
}
