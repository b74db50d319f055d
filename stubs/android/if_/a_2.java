// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package if_;

public class a_2<T> {
    public a_2(Object source, Object function) {
    }
}
