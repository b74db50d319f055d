// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package gf;

public class d_2 {
    public static d_2 a;
}
