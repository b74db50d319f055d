// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package y6;

public class u_2 implements v6.f {
    public void a(v6.a_2 event) {
    }
}
