// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package e7;

public class k_2 {
    public k_2(jb.w_2 storage, ac.b_2 list) {
    }
}
