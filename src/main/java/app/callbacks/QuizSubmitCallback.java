/*
 * Handles the reply to a quiz submission for QuizActivity. When result is "1", onError copies
 * rank, total users, correct count, total time and remaining time from the reply into the leader
 * fields. It then marks isReattempt and opens the result screen. Other results show a generic
 * message. onSuccess shows the raw response, and both methods dismiss progressDialog.
 */
package app.callbacks;

import com.valvitix.easy_earn.activity.QuizActivity;

import app.session.ResponseCallback;
import app.util.MessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuizSubmitCallback implements ResponseCallback {

    private final QuizActivity activity;

    public QuizSubmitCallback(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.progressDialog.dismiss();
        MessageHelper.showMessage(activity.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject object = new JSONObject(response);

            if (object.getString("result").equals("1")) {
                activity.leaderRank = object.getString("rank");
                activity.leaderTotalUsers = object.getString("total_user");

                // Unlike QuizScoreCallback, every leader value here is read from the reply as a
                // string, not from the activity's timer state.
                activity.leaderPoint = object.getString("correct_ques");
                activity.leaderTotalTime = object.getString("total_time");
                activity.leaderRemainTime = object.getString("remain_time");
                // Set before openResult, so anything openResult reads from the activity sees true.
                activity.isReattempt = true;

                QuizActivity.openResult(activity);
            } else {
                MessageHelper.showMessage(activity.rootLayout, "Something went wrong.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try on every normally returning path, including a JSON failure.
        activity.progressDialog.dismiss();
    }
}
