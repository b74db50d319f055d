// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package i7;

public class a_2 {
    public static int a(v6.d_2 priority) {
        return 0;
    }
}
