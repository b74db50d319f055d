// Plain stand-in for Firebase Installations' Utils (com.google.firebase.installations.Utils).
package com.google.firebase.installations;

import java.util.regex.Pattern;

import com.google.firebase.installations.time.SystemClock;

public class Utils {
    public static Pattern API_KEY_FORMAT;
    public static Utils singleton;

    public Utils(SystemClock clock) {
    }
}
