/*
 * Handles the server reply after a quiz score is recorded for QuizActivity. When result is "1",
 * onError copies rank, total users and awarded points from the reply, and fills the other leader
 * fields from the activity's own correctCount, totalTime and remainTime. It then shows a
 * non-cancelable dialog whose button opens the result screen. Other results show a toast.
 * onSuccess toasts the raw response, and both methods dismiss progressDialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.QuizActivity;

import app.session.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuizScoreCallback implements ResponseCallback {

    private final QuizActivity activity;

    public QuizScoreCallback(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, response, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject object = new JSONObject(response);

            if (object.getString("result").equals("1")) {
                activity.leaderRank = object.getString("rank");
                activity.leaderTotalUsers = object.getString("total_user");
                // getInt accepts a number or a numeric string. Anything else throws JSONException,
                // which leaves rank and total users set but shows no dialog.
                activity.points = object.getInt("point");

                // Unlike rank and total users, these three values come from local state. The
                // millisecond times are divided by 1000 before being turned into strings.
                activity.leaderPoint = String.valueOf(activity.correctCount);
                activity.leaderTotalTime = String.valueOf(activity.totalTime/1000);
                activity.leaderRemainTime = String.valueOf(activity.remainTime/1000);

                final Dialog coinDialog = new Dialog(activity, R.style.Theme_Dialog);

                // setCancelable(false) keeps back presses and outside touches from closing the
                // dialog. The button's listener calls openResult without dismissing the dialog
                // itself.
                coinDialog.setCancelable(false);
                coinDialog.setContentView(R.layout.dialog_earn_coin);
                TextView message = coinDialog.findViewById(R.id.msg);
                Button openButton = coinDialog.findViewById(R.id.btn);

                // The text shows the points from the reply, not the correct-answer count stored in
                // leaderPoint.
                message.setText("You have won " + String.valueOf(activity.points) + " points.");

                openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QuizActivity.openResult(activity);
                    }
                });

                coinDialog.show();
            } else {
                Toast.makeText(activity.context, "Something went wrong.", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dismissed after the try, so the progress dialog closes even when parsing fails.
        activity.progressDialog.dismiss();
    }
}
