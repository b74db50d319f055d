// Stand-in for Facebook's LoginLogger (com.facebook.login.LoginLogger).
package com.facebook.login;

import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

public class LoginLogger {
    public final InternalAppEventsLogger logger = new InternalAppEventsLogger();
    // No Facebook app is installed.
    public String facebookVersion;

    /**
     * Only the id; Facebook's adds a timestamp too.
     */
    public static Bundle newAuthorizationLoggingBundle(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authLoggerId);
        return bundle;
    }
}
