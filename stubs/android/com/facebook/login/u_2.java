// Stand-in for Facebook's LoginResult (com.facebook.login.LoginResult).
package com.facebook.login;

import com.facebook.AccessToken;

public class u_2 {
    private final AccessToken accessToken;

    public u_2(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
