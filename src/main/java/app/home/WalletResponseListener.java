/*
 * Handles the wallet data request for WalletWithdrawFragment. onSuccess dismisses the dialog and
 * shows the received string as a message. onError parses the received JSON into the point balance,
 * the two withdrawal option labels, and their point thresholds, and fills the user's name and
 * email from the session. It then sets option visibility and appends recent withdrawals to the
 * pager's list. The dialog is dismissed at the end even when a JSON key is missing.
 */
package app.home;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.WithdrawEntry;
import app.session.ResponseCallback;

public final class WalletResponseListener implements ResponseCallback {
    public final WalletWithdrawFragment fragment;

    public WalletResponseListener(WalletWithdrawFragment walletWithdrawFragment) {
        this.fragment = walletWithdrawFragment;
    }

    @Override // app.session.ResponseCallback
    public final void onSuccess(String str) {
        WalletWithdrawFragment walletWithdrawFragment = this.fragment;
        walletWithdrawFragment.appPrefs.dismiss();
        walletWithdrawFragment.messageHelper.showMessage(walletWithdrawFragment.rootLayout, str);
    }

    @Override // app.session.ResponseCallback
    public final void onError(String str) {
        WalletWithdrawFragment walletWithdrawFragment = this.fragment;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Numbers arrive as JSON strings and are parsed here, so "2500" sets totalPoints to
            // 2500 and displays "2500 Points".
            walletWithdrawFragment.totalPoints = Integer.parseInt(jSONObject.getString("total_points"));
            walletWithdrawFragment.equalPointRupeeText.setText(jSONObject.getString("wallet_point_message"));
            // The button labels come from small_point and large_point, while the integer
            // thresholds used for checks come from separate *_check keys, so label and threshold
            // can differ.
            walletWithdrawFragment.option1000Button.setText(jSONObject.getString("small_point"));
            walletWithdrawFragment.option10000Button.setText(jSONObject.getString("large_point"));
            walletWithdrawFragment.option1000Points = Integer.parseInt(jSONObject.getString("small_point_check"));
            walletWithdrawFragment.option10000Points = Integer.parseInt(jSONObject.getString("large_point_check"));
            // Name and email come from the local session, not from this response.
            walletWithdrawFragment.userNameText.setText(walletWithdrawFragment.userSession.getUserInfo().get("name"));
            walletWithdrawFragment.userEmailText.setText(walletWithdrawFragment.userSession.getUserInfo().get("email"));
            walletWithdrawFragment.totalPointText.setText(walletWithdrawFragment.totalPoints + " Points");
            // "0" hides the small option, "1" shows it, and any other value hides both. The large
            // option is never made visible here, so for "0" and "1" it keeps its current
            // visibility.
            String string = jSONObject.getString("is_fw");
            if (string.equals("0")) {
                walletWithdrawFragment.option1000Button.setVisibility(View.GONE);
            } else if (string.equals("1")) {
                walletWithdrawFragment.option1000Button.setVisibility(View.VISIBLE);
            } else {
                walletWithdrawFragment.option1000Button.setVisibility(View.GONE);
                walletWithdrawFragment.option10000Button.setVisibility(View.GONE);
            }
            JSONArray jSONArray = jSONObject.getJSONArray("withdraw_list");
            // Entries are appended to withdrawItems without clearing it first, each holding a
            // mobile number and a withdrawn point amount.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                WithdrawEntry withdrawEntry = new WithdrawEntry(jSONObject2.getString("mobile_no"), jSONObject2.getString("withdraw_points"));
                walletWithdrawFragment.withdrawItems.add(withdrawEntry);
            }
            // The pager is set up only when at least one entry exists.
            if (walletWithdrawFragment.withdrawItems.size() > 0) {
                walletWithdrawFragment.setupPager();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        walletWithdrawFragment.appPrefs.dismiss();
    }
}
