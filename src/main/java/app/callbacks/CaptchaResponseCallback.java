/*
 * Handles the server reply to a captcha submission from CaptchaActivity. onError parses the JSON,
 * and when result is "1" it reloads the attempt limit, clears the input, shows a freshly generated
 * captcha and then replaces the screen with HomeActivity. Any other result shows a generic
 * message. onSuccess only shows the raw response.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvitix.easy_earn.activity.CaptchaActivity;
import com.valvitix.easy_earn.activity.HomeActivity;

import app.session.ResponseCallback;
import app.util.MessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptchaResponseCallback implements ResponseCallback {

    private final CaptchaActivity activity;

    public CaptchaResponseCallback(CaptchaActivity activity) {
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
            JSONObject object = new JSONObject(response);

            if (object.getString("result").equals("1")) {
                activity.progressBar.setVisibility(View.GONE);

                Log.e("responseRecordC", object.toString());

                activity.loadLimit();

                activity.captchaInput.setText("");
                // The new captcha is stored in the activity as well as displayed, so the next
                // comparison uses this value.
                activity.captcha = CaptchaActivity.generateCaptcha();
                activity.captchaText.setText(activity.captcha);

                Intent intent = new Intent(activity, HomeActivity.class);
                // NEW_TASK with CLEAR_TOP brings HomeActivity forward and removes activities above
                // an existing instance. The finish() call that follows drops this captcha screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                activity.startActivity(intent);
                activity.finish();
            } else {
                MessageHelper.showMessage(activity.rootLayout, "Something went wrong.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try on every normally returning path, including a JSON parse failure, so
        // the progress bar is hidden whatever the reply contained.
        activity.progressBar.setVisibility(View.GONE);
    }
}
