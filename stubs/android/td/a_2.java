// Plain stand-in for a Unity Ads GMA-adapter (SCAR) type used by ads/adapter.
package td;

public class a_2 {
    public static a_2 a(vd.c_2 adConfig) {
        return null;
    }

    public static a_2 b(vd.c_2 adConfig) {
        return null;
    }
}
