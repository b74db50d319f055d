/*
 * Processes the sign-up reply for SignupActivity. onError parses the JSON. result "1" saves the
 * returned user into the session, clears the stored download referral and opens HomeActivity.
 * Negative codes map to specific messages. onSuccess only shows the given text. The helper is
 * dismissed on every path once parsing ends.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.valvitix.easy_earn.activity.HomeActivity;
import com.valvitix.easy_earn.activity.SignupActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;
import app.session.SessionStore;

public final class SignupCallback
        implements ResponseCallback {
    public final SignupActivity activity;

    public SignupCallback(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public final void onSuccess(String str) {
        SignupActivity signupActivity = this.activity;
        signupActivity.activityHelper.dismiss();
        signupActivity.appHelper.showMessage(signupActivity.rootLayout, str);
    }

    @Override
    public final void onError(String str) {
        boolean equals;
        SignupActivity signupActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Logs the whole response, user details included, under the tag signupresponse.
            Log.e("signupresponse", jSONObject.toString());

            equals = jSONObject.getString("result").equals("1");
            if (equals) {
                // Every data field is required. A missing one throws JSONException, so nothing is
                // saved and no navigation happens.
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                String id = jSONObject2.getString("id");
                String name = jSONObject2.getString("name");
                String mobileNo = jSONObject2.getString("mobile_no");
                String email = jSONObject2.getString("email");
                String ownReferal = jSONObject2.getString("own_referal");
                SessionStore sessionManager = signupActivity.sessionManager;
                // The device id comes from the activity; the other five values come from the data
                // object.
                sessionManager.saveLogin(signupActivity.deviceId, id, name, mobileNo, email, ownReferal);
                // download_referal is reset to an empty string and committed after saveLogin, so
                // the new session starts without a stored referral.
                signupActivity.sessionManager.editor.putString("download_referal", "");
                signupActivity.sessionManager.editor.commit();
                Intent intent = new Intent(signupActivity.activity, HomeActivity.class);
                // finish comes before startActivity. The launch still happens because finish only
                // schedules this activity to close.
                signupActivity.finish();
                signupActivity.startActivity(intent);
            }
            else if (jSONObject.getString("result").equals("-1")) {
                signupActivity.appHelper.showMessage(signupActivity.rootLayout, "Already created account with mobile number");
            } else if (jSONObject.getString("result").equals("-2")) {
                signupActivity.appHelper.showMessage(signupActivity.rootLayout, "Already created account with email id");
            } else if (jSONObject.getString("result").equals("-3")) {
                signupActivity.appHelper.showMessage(signupActivity.rootLayout, "You are not create account.");
            } else if (jSONObject.getString("result").equals("-4")) {
                signupActivity.appHelper.showMessage(signupActivity.rootLayout, "Wrong referal code is entered");
            } else {
                signupActivity.appHelper.showMessage(signupActivity.rootLayout, "Something went wrong");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.activity.activityHelper.dismiss();
    }
}
