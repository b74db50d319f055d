// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package mb;

public interface a_2 {
    long now();
}
