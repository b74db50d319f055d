// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package f7;

public class c_2 {
    public Object v() {
        return null;
    }
}
