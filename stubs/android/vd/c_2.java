// Plain stand-in for a Unity Ads GMA-adapter (SCAR) type used by ads/adapter.
package vd;

public class c_2 {
    public String d;

    public String a() {
        return null;
    }
}
