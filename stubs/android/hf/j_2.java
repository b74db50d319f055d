// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class j_2<T> {
    public j_2(Object source) {
    }
}
