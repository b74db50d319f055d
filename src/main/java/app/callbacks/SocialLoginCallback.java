package app.callbacks;

import android.os.Bundle;

import com.valvitix.easy_earn.activity.SocialLoginActivity;

public final class SocialLoginCallback
        implements y3.g_2<com.facebook.login.u_2> {
    public final SocialLoginActivity activity;

    public SocialLoginCallback(SocialLoginActivity socialLoginActivity) {
        this.activity = socialLoginActivity;
    }

    @Override
    public void onSuccess(com.facebook.login.u_2 result) {
        y3.v_2 request = y3.v_2.newMeRequest(result.getAccessToken(), new SocialLoginListener(this));
        Bundle parameters = new Bundle();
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
