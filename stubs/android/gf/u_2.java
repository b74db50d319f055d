// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package gf;

public class u_2<T> extends ue.k_2 {
    public u_2(Object source) {
    }
}
