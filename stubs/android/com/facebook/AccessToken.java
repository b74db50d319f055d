// Stand-in for Facebook's AccessToken (com.facebook.AccessToken), with the profile that came with it.
package com.facebook;

import android.os.Bundle;

public final class AccessToken {
    public final String token;
    // the Graph fields of the user, such as id, name and email
    public final Bundle profile;

    public AccessToken(String token, Bundle profile) {
        this.token = token;
        this.profile = profile;
    }

    // No current token is kept.
    public static boolean isCurrentAccessTokenActive() {
        return false;
    }
}
