/*
 * Handles the reply after a scratch card result is submitted from ScratchCardActivity. When result
 * is "1", onError reloads the limit and asks AdManager to show an interstitial. It then starts
 * HomeActivity with the stack above it cleared and finishes this activity. Other results show a
 * generic message. onSuccess shows the raw response.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvitix.easy_earn.activity.HomeActivity;
import com.valvitix.easy_earn.activity.ScratchCardActivity;

import ads.AdManager;
import app.session.ResponseCallback;
import app.util.MessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScratchCardResultCallback implements ResponseCallback {

    private final ScratchCardActivity activity;

    public ScratchCardResultCallback(ScratchCardActivity activity) {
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
            JSONObject object = new JSONObject(response);

            if (object.getString("result").equals("1")) {
                activity.loadingBar.setVisibility(View.GONE);

                Log.e("responseRecordC", object.toString());

                activity.fetchLimit();

                // The ad is requested with this activity just before HomeActivity starts and this
                // activity finishes.
                AdManager.getInstance().showInterstitialAd(activity);

                Intent intent = new Intent(activity, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                activity.startActivity(intent);
                activity.finish();

                // Called after finish(), still using this activity's rootLayout.
                MessageHelper.showMessage(activity.rootLayout, "Scratch card points updated");
            } else {
                activity.loadingBar.setVisibility(View.GONE);
                MessageHelper.showMessage(activity.rootLayout, "Something went wrong.");
            }
        } catch (JSONException e) {
            // On a JSON failure only the stack trace is printed; loadingBar is hidden only in the
            // two result branches above.
            e.printStackTrace();
        }
    }
}
