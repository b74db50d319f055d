// Stand-in for the switch map of GMS's sign-in mode enum (GoogleSignInClient).
package signin;

public class ModeSwitch {
    public static final int[] table = {1, 2, 3};
}
