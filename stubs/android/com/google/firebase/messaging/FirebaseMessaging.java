// Stand-in for Firebase's FirebaseMessaging (com.google.firebase.messaging.FirebaseMessaging).
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    public static a_2 m;

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        // Makes a new object on every call and ignores the app, while the library returns one
        // shared instance per app.
        return new FirebaseMessaging();
    }

    // The token is a random id kept per install.
    public Task<String> getToken() {
        SharedPreferences prefs = ActivityThread.currentApplication()
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
