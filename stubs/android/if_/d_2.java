// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package if_;

public class d_2<T> {
    public d_2(Object source, Object function) {
    }
}
