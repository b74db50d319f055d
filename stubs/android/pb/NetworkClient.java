// Plain stand-in for the Firebase Installations utils type that retry/RetryBackoff.java names pb.NetworkClient.
package pb;

import java.util.regex.Pattern;

import ja.MessageHelper;

public class NetworkClient {
    public static Pattern PATTERN;
    public static NetworkClient instance;

    public NetworkClient(MessageHelper clock) {
    }
}
