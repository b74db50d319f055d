// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package za;

public class g_2 {
    public Object v() {
        return null;
    }

    public Event u() {
        return null;
    }

    public static class Event {
        public String v() {
            return null;
        }
    }
}
