// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package ze;

public interface c_2 {
    Object apply(Object input);
}
