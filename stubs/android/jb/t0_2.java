// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class t0_2 {
    public m0_2 a;
    public mb.a_2 b;

    public r0_2 b() {
        return null;
    }
}
