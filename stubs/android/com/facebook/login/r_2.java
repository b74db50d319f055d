// Stand-in for the static login callback of Facebook's LoginManager (com.facebook.login).
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.d_2;

public class r_2 implements d_2.a_2 {
    public r_2(s loginManager) {
    }

    // With no callback to tell, a result is only taken in.
    @Override
    public boolean a(Intent data, int resultCode) {
        return true;
    }
}
