// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package za;

public class z {
}
