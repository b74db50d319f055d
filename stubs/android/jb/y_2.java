// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class y_2 {
    public y_2(zb.b_2 campaign) {
    }
}
