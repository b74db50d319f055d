// Plain stand-in for an RxJava 2 type referenced by the merged lambdas.
package hf;

public class d_2 {
    public static ue.k_2 a;
}
