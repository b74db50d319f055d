// Plain stand-in for a Unity Ads GMA-adapter (SCAR) type used by ads/adapter.
package vd;

import android.app.Activity;

public interface a_2 {
    void a(Activity activity);
}
