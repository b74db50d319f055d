// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package bb;

public class a_2 {
    public a_2(jb.t0_2 store, nb.m_2 limit) {
    }
}
