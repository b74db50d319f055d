// Plain stand-in for Kotlin's PlatformImplementations, extended by exceptions/SuppressingThrowableHandler.kt.
package platform;

public class BaseThrowableHandler {
    public void attachSuppressed(Throwable cause, Throwable exception) {
    }
}
