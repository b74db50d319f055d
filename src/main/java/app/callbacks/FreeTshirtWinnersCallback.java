/*
 * Loads free T-shirt page content into FreeTshirtActivity. onError parses the JSON, stores the
 * how_to_win text, rebuilds the ranked winners list and hands it to the activity's adapter.
 * onSuccess shows the given text in a long Snackbar. Both paths close progressDialog.
 */
package app.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.activity.FreeTshirtActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.WinnerAdapter;
import app.model.WinnerItem;
import app.session.ResponseCallback;

public final class FreeTshirtWinnersCallback
        implements ResponseCallback {
    public final FreeTshirtActivity activity;

    public FreeTshirtWinnersCallback(FreeTshirtActivity freeTshirtActivity) {
        this.activity = freeTshirtActivity;
    }

    @Override
    public final void onSuccess(String str) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        freeTshirtActivity.progressDialog.dismiss();
        Snackbar.make(freeTshirtActivity.rootLayout, str, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onError(String str) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only stored in the field; this callback does not display it.
            freeTshirtActivity.howWinText = jSONObject.getString("how_to_win");
            JSONArray jSONArray = jSONObject.getJSONArray("top_tshirt");
            // Cleared before refilling, so a repeated response does not duplicate rows.
            freeTshirtActivity.winners.clear();
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // i is incremented before the item is built, so ranks are 1-based: the first array
                // entry gets rank "1".
                i++;
                WinnerItem winnerItem = new WinnerItem(String.valueOf(i), jSONObject2.getString("name"));
                freeTshirtActivity.winners.add(winnerItem);
            }
            // With an empty top_tshirt array, the adapter is neither updated nor re-attached.
            if (freeTshirtActivity.winners.size() > 0) {
                WinnerAdapter winnersAdapter = freeTshirtActivity.winnerAdapter;
                // The adapter receives the activity's own list instance by reference, not a copy.
                winnersAdapter.winners = freeTshirtActivity.winners;
                freeTshirtActivity.winnersRecycler.setAdapter(winnersAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        freeTshirtActivity.progressDialog.dismiss();
    }
}
