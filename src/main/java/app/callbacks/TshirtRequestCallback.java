/*
 * Reports the result of the T-shirt address request to FreeTshirtActivity. onError parses the
 * JSON: result "1" clears the code input and confirms the submission, and anything else shows a
 * generic error. onSuccess shows the given text.
 */
package app.callbacks;

import com.valvitix.easy_earn.activity.FreeTshirtActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

public final class TshirtRequestCallback
        implements ResponseCallback {
    public final FreeTshirtActivity activity;

    public TshirtRequestCallback(FreeTshirtActivity freeTshirtActivity) {
        this.activity = freeTshirtActivity;
    }

    @Override
    public final void onSuccess(String str) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        freeTshirtActivity.progressDialog.dismiss();
        freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, str);
    }

    @Override
    public final void onError(String str) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        try {
            if (new JSONObject(str).getString("result").equals("1")) {
                // codeInput is cleared only on success, so a failed request leaves the code in
                // place for another attempt.
                freeTshirtActivity.codeInput.setText("");
                freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, "Successfully submitted your request.");
            } else {
                freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, "Some error found.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so the progress dialog closes even when the reply is not valid JSON.
        freeTshirtActivity.progressDialog.dismiss();
    }
}
