/*
 * Handles the server reply to the forgot-password mobile check for ForgotActivity. onError parses
 * the JSON and branches on result, while onSuccess only shows the given text; both end by
 * dismissing the activity's helper.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.ForgotActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

public final class ForgotPasswordCallback
        implements ResponseCallback {
    public final ForgotActivity activity;

    public ForgotPasswordCallback(ForgotActivity forgotActivity) {
        this.activity = forgotActivity;
    }

    @Override
    public final void onSuccess(String str) {
        ForgotActivity forgotActivity = this.activity;
        forgotActivity.helper.dismiss();
        forgotActivity.messageHelper.showMessage(forgotActivity.rootLayout, str);
    }

    @Override
    public final void onError(String str) {
        ForgotActivity forgotActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // result "-1" means the number is not registered. "1" swaps verifyMobileLayout for
            // verifiedMobileLayout, and anything else gets a generic message. Malformed JSON or a
            // missing result key shows nothing and only closes the helper.
            if (jSONObject.getString("result").equals("-1")) {
                forgotActivity.messageHelper.showMessage(forgotActivity.rootLayout, "You are not registered with this mobile number.");
            } else if (jSONObject.getString("result").equals("1")) {
                forgotActivity.verifyMobileLayout.setVisibility(View.GONE);
                forgotActivity.verifiedMobileLayout.setVisibility(View.VISIBLE);
            } else {
                forgotActivity.messageHelper.showMessage(forgotActivity.rootLayout, "Something went wrong");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        forgotActivity.helper.dismiss();
    }
}
