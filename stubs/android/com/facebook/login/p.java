// Stand-in for the callback that Facebook's LoginManager.registerCallback registers (com.facebook.login).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.internal.d_2;

import y3.g_2;

// The service's result intent carries the extra "access_token" and the profile fields ("id", "name", "email").
public class p implements d_2.a_2 {
    private final s loginManager;
    private final g_2<u_2> callback;

    public p(s loginManager, g_2<u_2> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean a(Intent data, int resultCode) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("access_token") != null) {
            callback.onSuccess(new u_2(new AccessToken(data.getStringExtra("access_token"), data.getExtras())));
        } else {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
        }
        return true;
    }
}
