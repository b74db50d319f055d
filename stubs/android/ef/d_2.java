// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ef;

public class d_2 {
    public d_2(Object callable) {
    }
}
