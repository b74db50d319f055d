// Plain stand-in for a protobuf-lite type referenced by the merged lambdas.
package bc;

public class y_2 {
    public interface c_2<E> extends Iterable<E> {
    }
}
