// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package v6;

public class b_2 {
    public String a;
}
