// Plain stand-in for the Firebase Installations clock type that retry/RetryBackoff.java names ja.MessageHelper.
package ja;

public class MessageHelper {
    public static MessageHelper instance;
}
