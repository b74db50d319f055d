// Stand-in for Facebook's AccessToken.isCurrentAccessTokenActive (com.facebook.AccessToken).
package fbcore;

public class TokenState {
    // No current token is kept.
    public static boolean isCurrentActive() {
        return false;
    }
}
