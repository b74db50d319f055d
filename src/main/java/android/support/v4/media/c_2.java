package android.support.v4.media;

/**
 * App code that the build outlined into this package.
 */
public final class c_2 {

    /** Starts a StringBuilder with the given text. */
    public static StringBuilder d(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }
}
