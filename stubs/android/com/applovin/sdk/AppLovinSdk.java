// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk): initialises at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // The library reports later, after starting up; this stub calls back on the calling thread
        // before returning.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
