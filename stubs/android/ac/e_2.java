// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package ac;

public class e_2 {
    public long w() {
        return 0;
    }
}
