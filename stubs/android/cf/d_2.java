// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package cf;

public interface d_2 {
    ue.k_2 a();
}
