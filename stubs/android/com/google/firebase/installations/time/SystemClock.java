// Plain stand-in for Firebase Installations' SystemClock (com.google.firebase.installations.time.SystemClock).
package com.google.firebase.installations.time;

public class SystemClock {
    public static SystemClock singleton;
}
