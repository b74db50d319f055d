// Stand-in for Facebook's FacebookException (com.facebook.FacebookException).
package fbcore;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
