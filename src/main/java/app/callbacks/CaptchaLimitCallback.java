/*
 * Applies the server's count of remaining captcha attempts to a CaptchaActivity. onSuccess only
 * hides the progress bar and shows the raw response as a message. onError parses the JSON body,
 * stores its limit in attemptCount and shows or hides the captcha controls to match.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.valvitix.easy_earn.activity.CaptchaActivity;

import app.session.ResponseCallback;
import app.util.MessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptchaLimitCallback implements ResponseCallback {

    private final CaptchaActivity activity;

    public CaptchaLimitCallback(CaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.progressBar.setVisibility(View.GONE);

        MessageHelper.showMessage(activity.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        try {
            activity.progressBar.setVisibility(View.GONE);

            JSONObject object = new JSONObject(response);

            // A limit that is not an integer string throws NumberFormatException, which the
            // JSONException catch below does not handle.
            activity.attemptCount = Integer.parseInt(object.getString("limit"));

            // Zero attempts hides both the button and the captcha input. Any other value,
            // including a negative one, shows them.
            if (activity.attemptCount == 0) {
                activity.validateButton.setVisibility(View.GONE);
                activity.captchaLayout.setVisibility(View.GONE);
            } else {
                activity.validateButton.setVisibility(View.VISIBLE);
                activity.captchaLayout.setVisibility(View.VISIBLE);
            }

            // The label shows the limit string as received, not the parsed attemptCount.
            activity.limitText.setText(object.getString("limit").toString());

            Log.e("scapapap", object.getString("limit"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
