// Plain stand-in for a Google datatransport type referenced by the merged lambdas.
package b7;

public class c_2 {
    public enum a_2 {
        CACHE_FULL, MESSAGE_TOO_OLD, MAX_RETRIES_REACHED
    }
}
