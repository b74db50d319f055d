// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

public class m0_2 {
}
