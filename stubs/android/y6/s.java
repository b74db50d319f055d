// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package y6;

public class s {
    public String b() {
        return null;
    }

    public byte[] c() {
        return null;
    }

    public v6.d_2 d() {
        return null;
    }
}
