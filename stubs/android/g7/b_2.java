// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package g7;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
