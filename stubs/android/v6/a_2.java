// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package v6;

public class a_2 {
    public a_2(byte[] payload, d_2 priority) {
    }
}
