/*
 * Turns a server reply into the leaderboard screen of the LeaderboardActivity it is built with,
 * writing straight into that activity's public fields. onSuccess shows a plain message, while
 * onError parses the JSON "leaderboard" array into LeaderboardEntry objects, fills the user's own
 * summary row and attaches a new LeaderboardAdapter. That summary row comes from the activity's
 * intent extras and session, not from the reply. Both paths dismiss activity.params.
 */
package app.callbacks;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.LeaderboardActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.LeaderboardEntry;
import app.session.ResponseCallback;
import app.ui.LeaderboardAdapter;
import app.util.MessageHelper;

public final class LeaderboardResponseHandler implements ResponseCallback {

    private final LeaderboardActivity activity;

    public LeaderboardResponseHandler(LeaderboardActivity activity) {
        this.activity = activity;
    }

    // Receives a failure message: hides the dialog and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.params.dismiss();
        MessageHelper.showMessage(activity.rootLayout, response);
    }

    // Receives the server response with the leaderboard.
    @Override
    public void onError(String resultData) {
        // Every Exception is caught, so a bad reply, a missing or non-numeric intent extra or a
        // missing session name stops the remaining updates without crashing. The dialog is still
        // dismissed below.
        try {

            JSONObject jsonObject = new JSONObject(resultData);
            JSONArray jsonArray = jsonObject.getJSONArray("leaderboard");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);

                LeaderboardEntry leaderboard = new LeaderboardEntry(
                        data.getString("name"),
                        data.getString("rank"),
                        data.getString("total_time"),
                        data.getString("remain_time"),
                        data.getString("correct_ques")
                );
                // Entries are appended to activity.entries, which this method does not clear.
                activity.entries.add(leaderboard);
            }
            activity.rankText.setText(activity.getIntent().getStringExtra("user_rank"));
            activity.nameText.setText((CharSequence) activity.session.getUserInfo().get("name"));
            activity.userPhoto.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_man));
            // Time spent is the total minus the remaining time, both parsed from intent extras as
            // integers: for total_time "300" and remain_time "120" this gives 180, which
            // formatDuration turns into display text.
            int time_spend = Integer.parseInt(activity.getIntent().getStringExtra("total_time")) - Integer.parseInt(activity.getIntent().getStringExtra("remain_time"));
            activity.timeText.setText(activity.formatDuration(time_spend));
            activity.pointsText.setText(activity.getIntent().getStringExtra("correct_ques"));
            LeaderboardAdapter adapter = new LeaderboardAdapter(activity.activity);
            // The adapter receives the activity's own list reference rather than a copy, so later
            // changes to activity.entries change the adapter's items too.
            adapter.items = activity.entries;
            activity.leaderboardList.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.params.dismiss();
    }
}
