/*
 * Handles the answer to a withdrawal request from WalletWithdrawFragment. onSuccess dismisses the
 * dialog and shows the received string as a message. onError parses the received JSON, and when
 * result is "1" it subtracts the withdrawn points, clears every payment field, hides the entry
 * layouts, and opens ThanksWithdrawActivity. Any other result changes nothing on screen, and the
 * dialog is dismissed in every case.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.valvitix.easy_earn.activity.ThanksWithdrawActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

public final class WithdrawResponseListener implements ResponseCallback {
    public final WalletWithdrawFragment fragment;

    public WithdrawResponseListener(WalletWithdrawFragment walletWithdrawFragment) {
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
            // Only the exact string "1" counts as accepted; a missing result key goes to the
            // JSONException handler.
            if (new JSONObject(str).getString("result").equals("1")) {
                // The deduction is applied locally from the stored request value, so a balance of
                // 2500 and a withdrawal of "1000" show "1500 Point" without fetching the balance
                // again.
                walletWithdrawFragment.totalPoints -= Integer.parseInt(walletWithdrawFragment.pointsToWithdraw);
                walletWithdrawFragment.totalPointText.setText(walletWithdrawFragment.totalPoints + " Point");
                walletWithdrawFragment.accountNumberField.setText("");
                walletWithdrawFragment.holderNameField.setText("");
                walletWithdrawFragment.ifscCodeField.setText("");
                walletWithdrawFragment.mobileField.setText("");
                walletWithdrawFragment.upiIdField.setText("");
                walletWithdrawFragment.paypalIdField.setText("");
                // Resetting paymentType together with hiding the layouts returns the form to its
                // state before a payment method was chosen.
                walletWithdrawFragment.paymentType = "";
                walletWithdrawFragment.pointsLayout.setVisibility(View.GONE);
                walletWithdrawFragment.mobileLayout.setVisibility(View.GONE);
                walletWithdrawFragment.bankLayout.setVisibility(View.GONE);
                walletWithdrawFragment.withdrawButton.setVisibility(View.GONE);
                walletWithdrawFragment.pubgIdField.setText("");
                Intent intent = new Intent(walletWithdrawFragment.context, ThanksWithdrawActivity.class);

                // Starts from the fragment's stored context; the wallet screen stays underneath
                // with the cleared form.
                walletWithdrawFragment.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        walletWithdrawFragment.appPrefs.dismiss();
    }
}
