// Stand-in for Facebook's LoginLogger (com.facebook.login.LoginLogger).
package com.facebook.login;

import android.os.Bundle;

import com.facebook.appevents.r_2;

public class o_2 {
    public final r_2 a = new r_2();
    // facebookVersion: no Facebook app is installed.
    public String c;

    // newAuthorizationLoggingBundle
    public static Bundle b(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authLoggerId);
        return bundle;
    }
}
