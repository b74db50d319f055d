package app.callbacks;

public final class SocialLoginListener
        implements y3.v_2.c_2 {
    public final SocialLoginCallback callback;

    public SocialLoginListener(SocialLoginCallback socialLoginCallback) {
        this.callback = socialLoginCallback;
    }
}
