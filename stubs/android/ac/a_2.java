// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package ac;

public class a_2 {
}
