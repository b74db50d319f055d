// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package nb;

public class i_2 extends h_2 {
    public Object g;
}
