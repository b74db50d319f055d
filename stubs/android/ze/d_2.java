// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ze;

public interface d_2 {
    boolean test(Object input);
}
