// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package cf;

public interface h_2 {
    Object call();
}
