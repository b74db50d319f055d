// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package if_;

public class c_2<T> {
    public c_2(Object source) {
    }
}
