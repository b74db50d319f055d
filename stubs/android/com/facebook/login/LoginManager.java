// Stand-in for Facebook's LoginManager (com.facebook.login.LoginManager).
package com.facebook.login;

import android.content.Context;

import java.util.Map;

public class LoginManager {
    public static volatile LoginManager instance;

    // NATIVE_WITH_FALLBACK
    public int loginBehavior = 1;
    // FRIENDS
    public int defaultAudience = 3;
    public String authType = "rerequest";

    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || permission.equals("ads_management") || permission.equals("create_event")
                || permission.equals("rsvp_event"));
    }

    // Nothing is logged.
    public static void logCompleteLogin(Context context, int result, Map<String, String> loggingExtras,
                                        Exception exception, boolean wasLoginActivityTried,
                                        LoginClient.Request request) {
    }

    public static class LoginLoggerHolder {
        public static LoginLogger getLogger(Context context) {
            // The library caches one logger; this stub makes a new one on every call.
            return new LoginLogger();
        }
    }
}
