package app.callbacks;

import com.valvitix.easy_earn.activity.SocialLoginActivity;

public final class SocialLoginCallback
        implements y3.g_2<com.facebook.login.u_2> {
    public final SocialLoginActivity activity;

    public SocialLoginCallback(SocialLoginActivity socialLoginActivity) {
        this.activity = socialLoginActivity;
    }
}
