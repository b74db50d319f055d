/*
 * Shows the vote form and, when present, the vote results on PlayerVotingActivity from one server
 * reply. onSuccess dismisses activity.prefs and shows the message in a Snackbar. onError reads the
 * "is_voting" flag and the "player" array of PlayerModel entries. It also reads an optional
 * "match_winner" object, whose captain, vice-captain and wicket-keeper names and percentages fill
 * the results panel. Both paths dismiss the dialog.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.activity.PlayerVotingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.PlayerModel;
import app.session.ResponseCallback;

public final class PlayerVotingResponseHandler implements ResponseCallback {


    private final PlayerVotingActivity activity;

    public PlayerVotingResponseHandler(PlayerVotingActivity activity) {
        this.activity = activity;
    }


    // Receives a failure message: hides the dialog and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.prefs.dismiss();
        Snackbar.make(activity.rlRoot, response, Snackbar.LENGTH_LONG).show();
    }

    // Receives the server response with the players to vote for and the current results.
    @Override
    public void onError(String resultData) {
        try {
            // Cleared before the reply is parsed, so even a reply that fails to parse leaves
            // activity.players empty.
            activity.players.clear();

            JSONObject jsonObject = new JSONObject(resultData);

            String is_voting = jsonObject.getString("is_voting");

            // "0" means the user has not voted yet.
            if (is_voting.equals("0")) {
                // This method only ever shows the submit button; any other value leaves its
                // visibility unchanged.
                activity.btnSubmit.setVisibility(View.VISIBLE);
            }

            // A missing "is_voting" throws before this point, so no players are read.
            JSONArray jsonArray = jsonObject.getJSONArray("player");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject data = jsonArray.getJSONObject(i);

                String id = data.getString("id");
                String player_name = data.getString("player_name");

                PlayerModel model = new PlayerModel(id, player_name);
                activity.players.add(model);
            }

            // With an empty array, the adapter is not reattached.
            if (activity.players.size() > 0) {
                activity.playerAdapter.players = activity.players;
                activity.rvPlayer.setAdapter(activity.playerAdapter);
            }

            // has() makes the results optional; without "match_winner", llWinner keeps its current
            // visibility.
            if (jsonObject.has("match_winner")) {
                JSONObject winner = jsonObject.getJSONObject("match_winner");

                activity.txtPlayerCaptain.setText(winner.getString("captain_name"));
                // Each percentage is shown with "%" appended, so "45" appears as "45%".
                activity.txtPercentCaptain.setText(winner.getString("captain_percent") + "%");
                activity.txtPlayerViceCaptain.setText(winner.getString("v_captain_name"));
                activity.txtPercentViceCaptain.setText(winner.getString("v_captain_percent") + "%");
                activity.txtPlayerWicketKeeper.setText(winner.getString("w_keeper_name"));
                activity.txtPercentWicketKeeper.setText(winner.getString("w_keeper_percent") + "%");

                // Made visible only after all six fields have been read. A missing field throws
                // first, leaving the texts set so far and the panel's visibility unchanged.
                activity.llWinner.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.prefs.dismiss();
    }
}
