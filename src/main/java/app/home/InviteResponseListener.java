/*
 * Handles the leaderboard request started by InviteFragment. onSuccess dismisses the dialog and
 * shows the received string as a message on the root layout. onError parses the received string as
 * JSON, sets the invite message, rebuilds the ranked list, and attaches the adapter. The dialog is
 * dismissed at the end whether or not parsing succeeds.
 */
package app.home;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvitix.easy_earn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.InviteEntry;
import app.session.ResponseCallback;
import app.ui.TopPointAdapter;
import app.util.MessageHelper;

public final class InviteResponseListener implements ResponseCallback {
    public final InviteFragment fragment;

    public InviteResponseListener(InviteFragment inviteFragment) {
        this.fragment = inviteFragment;
    }

    @Override // app.session.ResponseCallback
    public final void onSuccess(String str) {
        InviteFragment inviteFragment = this.fragment;
        inviteFragment.progressDialog.dismiss();
        MessageHelper messageHelper = inviteFragment.snackbarUtil;
        messageHelper.showMessage(inviteFragment.rootLayout, str);
    }

    @Override // app.session.ResponseCallback
    public final void onError(String str) {
        InviteFragment inviteFragment = this.fragment;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The message view is looked up here rather than in onCreateView, so the field stays
            // null until this response arrives.
            inviteFragment.inviteMessageView = (AppCompatTextView) inviteFragment.rootView.findViewById(R.id.txtInviteMessageCode);
            inviteFragment.inviteMessageView.setText(jSONObject.getString("invite_message"));
            JSONArray jSONArray = jSONObject.getJSONArray("top_invite");
            // Clearing first keeps a repeated response from duplicating rows.
            inviteFragment.inviteList.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // Rank is the array position plus one, so three entries get ranks "1", "2" and "3"
                // in server order.
                InviteEntry inviteEntry = new InviteEntry(String.valueOf(i + 1), jSONObject2.getString("name"), jSONObject2.getString("value"));
                inviteFragment.inviteList.add(inviteEntry);
            }
            // An empty array leaves the RecyclerView without this adapter; if parsing fails
            // partway, rows added so far stay in the list but the adapter is not attached.
            if (inviteFragment.inviteList.size() > 0) {
                TopPointAdapter inviteAdapter = inviteFragment.inviteAdapter;
                inviteAdapter.users = inviteFragment.inviteList;
                inviteFragment.recyclerView.setAdapter(inviteAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        inviteFragment.progressDialog.dismiss();
    }
}
