/*
 * Receives the Graph me response, copies name and email into SocialLoginActivity, then calls
 * registerUser.
 */
package app.callbacks;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class SocialLoginListener
        implements GraphRequest.GraphJSONObjectCallback {
    public final SocialLoginCallback callback;

    public SocialLoginListener(SocialLoginCallback socialLoginCallback) {
        this.callback = socialLoginCallback;
    }

    @Override
    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
        // optString returns an empty string for a missing field, so registration still proceeds if
        // no email came back.
        callback.activity.userName = object.optString("name");
        callback.activity.userEmail = object.optString("email");
        callback.activity.registerUser();
    }
}
