// Plain stand-in for a Unity Ads GMA-adapter (SCAR) type used by ads/adapter.
package td;

public interface c_2 {
    void handleError(a_2 error);
}
