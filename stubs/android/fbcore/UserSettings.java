// Stand-in for Facebook's FacebookSdk.getAutoLogAppEventsEnabled (com.facebook.FacebookSdk).
package fbcore;

public class UserSettings {
    // No app events are logged.
    public static boolean isEventLoggingEnabled() {
        return false;
    }
}
