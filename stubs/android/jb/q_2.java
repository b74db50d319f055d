// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class q_2 {
    public i0_2 f;
    public nb.h_2 h;
    public boolean j;
}
