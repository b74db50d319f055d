/*
 * Applies the server's remaining scratch-card count to ScratchCardActivity. onError hides the
 * loading bar and parses limit into revealCount. A count of 0 zeroes points and hides the card;
 * any other count shows it. onSuccess hides the bar and shows the raw response.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.ScratchCardActivity;

import app.session.ResponseCallback;
import app.util.MessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScratchCardLimitCallback implements ResponseCallback {

    private final ScratchCardActivity activity;

    public ScratchCardLimitCallback(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.loadingBar.setVisibility(View.GONE);

        MessageHelper.showMessage(activity.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        try {
            // Hidden before parsing, so the bar goes away even when the reply is not valid JSON.
            activity.loadingBar.setVisibility(View.GONE);

            JSONObject object = new JSONObject(response);

            // A non-integer limit throws NumberFormatException, which the JSONException catch does
            // not handle.
            activity.revealCount = Integer.parseInt(object.getString("limit"));

            if (activity.revealCount == 0) {
                activity.points = 0;
                activity.cardView.setVisibility(View.GONE);
            } else {
                activity.cardView.setVisibility(View.VISIBLE);
            }

            // The label shows the limit string as received.
            activity.limitText.setText(object.getString("limit").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
