// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class l0_2 {
    public l0_2(m0_2 storage, Object value) {
    }
}
