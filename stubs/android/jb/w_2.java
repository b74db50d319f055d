// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class w_2 {
    public m0_2 a;
    public ue.g_2 b;

    public ue.g_2 a() {
        return b;
    }
}
