// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package nb;

public class e_2 extends h_2 {
    public Object g;
    public Object h;
}
