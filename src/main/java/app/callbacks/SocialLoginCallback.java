/*
 * Continues a Facebook login. On success it requests the signed-in user's name and email through a
 * Graph me request, whose result SocialLoginListener hands to SocialLoginActivity. Cancel and
 * error do nothing, so registerUser is not called in those cases.
 */
package app.callbacks;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.valvitix.easy_earn.activity.SocialLoginActivity;

public final class SocialLoginCallback
        implements FacebookCallback<LoginResult> {
    public final SocialLoginActivity activity;

    public SocialLoginCallback(SocialLoginActivity socialLoginActivity) {
        this.activity = socialLoginActivity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // executeAsync later delivers the response to SocialLoginListener, which reaches the
        // activity through this callback's activity field.
        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new SocialLoginListener(this));
        Bundle parameters = new Bundle();
        // Only name and email are requested, the two fields the listener reads.
        parameters.putString("fields", "name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(com.facebook.FacebookException error) {
    }
}
