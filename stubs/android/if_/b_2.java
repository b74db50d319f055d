// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package if_;

public class b_2<T> {
    public b_2(Object source, Object function) {
    }
}
