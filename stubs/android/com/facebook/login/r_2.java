// Stand-in for the static login callback of Facebook's LoginManager (com.facebook.login).
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public class r_2 implements CallbackManagerImpl.Callback {
    public r_2(LoginManager loginManager) {
    }

    // With no callback to tell, a result is only taken in.
    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return true;
    }
}
