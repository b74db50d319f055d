/*
 * Handles the reply to a vote submission on PlayerVotingActivity. onSuccess dismisses
 * activity.prefs and shows the message. onError maps the JSON "result" code to a message and
 * decides whether btnSubmit stays visible. The dialog is dismissed on both paths.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.PlayerVotingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;
import app.util.MessageHelper;

public final class VoteSubmitResponseHandler implements ResponseCallback {


    private final PlayerVotingActivity activity;

    public VoteSubmitResponseHandler(PlayerVotingActivity activity) {
        this.activity = activity;
    }


    // Receives a failure message: hides the dialog and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.prefs.dismiss();
        MessageHelper.showMessage(activity.rlRoot, response);
    }

    // Receives the response to a submitted vote.
    @Override
    public void onError(String resultData) {
        // Only JSONException is caught; a reply without "result" shows no message but still
        // dismisses the dialog.
        try {
            JSONObject jsonObject = new JSONObject(resultData);

            String result = jsonObject.getString("result");

            if (result.equals("1")) {
                MessageHelper.showMessage(activity.rlRoot, "successfully submitted your voting.");

                // The button is hidden after success and after "-1" alike. Any other code leaves
                // it visible, so it can be pressed again.
                activity.btnSubmit.setVisibility(View.GONE);
            } else if (result.equals("-1")) {

                MessageHelper.showMessage(activity.rlRoot, "Timeout for submit voting.");

                activity.btnSubmit.setVisibility(View.GONE);
            } else {
                // Unknown codes, such as "0", keep btnSubmit visible.
                MessageHelper.showMessage(activity.rlRoot, "something went wrong.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.prefs.dismiss();
    }
}
