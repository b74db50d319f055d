// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package nb;

public class g_2 extends h_2 {
    public Object e;
}
