// Plain stand-in for a Unity Ads GMA-adapter (SCAR) type used by ads/adapter.
package vd;

public interface b_2 {
    void onAdLoaded();
}
