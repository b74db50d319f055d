// Stand-in for Facebook's LoginManager (com.facebook.login.LoginManager).
package com.facebook.login;

import android.content.Context;

import java.util.Map;

public class s {
    // the instance
    public static volatile s f;

    // loginBehavior: NATIVE_WITH_FALLBACK
    public int a = 1;
    // defaultAudience: FRIENDS
    public int b = 3;
    // authType
    public String d = "rerequest";

    // isPublishPermission
    public static boolean a(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || permission.equals("ads_management") || permission.equals("create_event")
                || permission.equals("rsvp_event"));
    }

    // logCompleteLogin: nothing is logged.
    public static void b(Context context, int result, Map<String, String> loggingExtras, Exception exception,
                         boolean wasLoginActivityTried, m_2.d_2 request) {
    }

    // LoginLoggerHolder
    public static class a_2 {
        public static o_2 a(Context context) {
            return new o_2();
        }
    }
}
