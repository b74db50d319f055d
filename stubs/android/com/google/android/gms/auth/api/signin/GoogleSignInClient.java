// Stand-in for GMS's GoogleSignInClient (com.google.android.gms.auth.api.signin.GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        // Stores the activity itself; the GMS client keeps its application context.
        this.context = activity;
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    // The sign-in mode: 2, the service's own sign-in screen.
    public int resolveMode() {
        return 2;
    }
}
