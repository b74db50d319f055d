/*
 * Fills PlayerListActivity's two team lists from one server reply. onSuccess dismisses
 * activity.prefs and shows the message in a Snackbar. onError reads the JSON arrays "player1" and
 * "player2" in that order, rebuilding team1Players and team2Players as PlayerItem lists and
 * attaching team1Adapter and team2Adapter. The teams are handled one after the other, so a failure
 * in the second leaves the first already shown. The dialog is dismissed on both paths.
 */
package app.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.activity.PlayerListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.PlayerItem;
import app.session.ResponseCallback;

public final class PlayerListResponseHandler implements ResponseCallback {


    private final PlayerListActivity activity;

    public PlayerListResponseHandler(PlayerListActivity activity) {
        this.activity = activity;
    }


    // Receives a failure message: hides the dialog and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.prefs.dismiss();
        Snackbar.make(activity.rlRoot, response, Snackbar.LENGTH_LONG).show();
    }

    // Receives the server response with the players of both teams.
    @Override
    public void onError(String resultData) {
        try {
            JSONObject jsonObject = new JSONObject(resultData);

            JSONArray jsonArray = jsonObject.getJSONArray("player1");

            // Cleared only after "player1" has been found, so a reply without it keeps the
            // previous first team.
            activity.team1Players.clear();

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject data = jsonArray.getJSONObject(i);

                // The serial number is the 1-based position in the array: index 0 gives "1" and
                // index 10 gives "11".
                String sno = String.valueOf(i + 1);
                // Read only to require the field; throws if it is missing.
                data.getString("id");
                String player_name = data.getString("player_name");

                String image = data.getString("image");
                String designation = data.getString("designation");

                PlayerItem item = new PlayerItem(sno, player_name, image, designation);

                activity.team1Players.add(item);
            }

            // Attached only when at least one player was read; an empty array leaves the adapter
            // as it was.
            if (activity.team1Players.size() > 0) {
                activity.team1Adapter.items = activity.team1Players;
                activity.rvPlayer1.setAdapter(activity.team1Adapter);
            }

            // Read after team 1 is already shown. If "player2" is missing, the JSONException
            // leaves team2Players neither cleared nor refilled.
            JSONArray jsonArray2 = jsonObject.getJSONArray("player2");

            activity.team2Players.clear();

            for (int i = 0; i < jsonArray2.length(); i++) {

                JSONObject data2 = jsonArray2.getJSONObject(i);

                // Numbering restarts at "1" for the second team, independent of the first.
                String sno2 = String.valueOf(i + 1);
                // As in the first loop, a missing id throws here and stops the second team.
                data2.getString("id");
                String player_name2 = data2.getString("player_name");

                String image2 = data2.getString("image");
                String designation2 = data2.getString("designation");

                PlayerItem item2 = new PlayerItem(sno2, player_name2, image2, designation2);

                activity.team2Players.add(item2);
            }

            if (activity.team2Players.size() > 0) {
                activity.team2Adapter.items = activity.team2Players;
                activity.rvPlayer2.setAdapter(activity.team2Adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.prefs.dismiss();
    }
}
