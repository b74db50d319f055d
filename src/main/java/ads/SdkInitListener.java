/*
 * Callback for AppLovin SDK initialization that only logs when setup completes and reads nothing
 * from the configuration.
 */
package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Log.d("MaxMediation", "onSdkInitialized: ");
    }
}
