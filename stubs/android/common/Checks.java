// Stand-in for GMS's Preconditions.checkNotNull (com.google.android.gms.common.internal.Preconditions).
package common;

public class Checks {
    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
