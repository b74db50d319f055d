/*
 * Validates the delivery-address form and, once it is complete, submits a T-shirt request. The
 * four inputs are captured at construction. On click, their trimmed values are copied into
 * FreeTshirtActivity's fields, checked in order, and sent with the user id and the activity's
 * tshirtCode. TshirtRequestCallback handles the reply and closes progressDialog.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvitix.easy_earn.activity.FreeTshirtActivity;

import java.util.HashMap;

import app.session.RequestParams;
import app.session.RequestSender;

public final class TshirtFormClickListener
        implements View.OnClickListener {
    public final AppCompatEditText addressInput;
    public final FreeTshirtActivity activity;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText stateInput;
    public final AppCompatEditText pincodeInput;

    public TshirtFormClickListener(FreeTshirtActivity freeTshirtActivity, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4) {
        this.activity = freeTshirtActivity;
        this.addressInput = appCompatEditText;
        this.cityInput = appCompatEditText2;
        this.stateInput = appCompatEditText3;
        this.pincodeInput = appCompatEditText4;
    }

    @Override
    public final void onClick(View view) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        // Values are written to the activity before validation, so its fields hold the latest
        // input even when a check fails.
        freeTshirtActivity.address = this.addressInput.getText().toString().trim();
        freeTshirtActivity.city = this.cityInput.getText().toString().trim();
        freeTshirtActivity.state = this.stateInput.getText().toString().trim();
        freeTshirtActivity.pincode = this.pincodeInput.getText().toString().trim();
        // Checks run top to bottom and stop at the first failure, putting the error and focus on
        // that field only. The pincode must be exactly 6 characters after trimming. Its content is
        // not checked, so "12ab56" passes.
        if (freeTshirtActivity.address.isEmpty()) {
            this.addressInput.setError("Enter Address");
            this.addressInput.requestFocus();
        } else if (freeTshirtActivity.city.isEmpty()) {
            this.cityInput.setError("Enter City");
            this.cityInput.requestFocus();
        } else if (freeTshirtActivity.state.isEmpty()) {
            this.stateInput.setError("Enter State");
            this.stateInput.requestFocus();
        } else if (freeTshirtActivity.pincode.length() != 6) {
            this.pincodeInput.setError("Enter Valid Pincode");
            this.pincodeInput.requestFocus();
        } else {
            // The address dialog is cancelled before sending. startRequest receives progressDialog
            // and returns the map the fields go into.
            freeTshirtActivity.dialog.cancel();
            HashMap<String, String> hashMap = RequestParams.startRequest(freeTshirtActivity.progressDialog);
            // The user id comes from the session's user info. If that map has no userid entry,
            // null is put.
            hashMap.put("userid", freeTshirtActivity.sessionStore.getUserInfo().get("userid"));
            hashMap.put("tshirt_code", freeTshirtActivity.tshirtCode);
            hashMap.put("address", freeTshirtActivity.address);
            hashMap.put("city", freeTshirtActivity.city);
            hashMap.put("state", freeTshirtActivity.state);
            hashMap.put("pincode", freeTshirtActivity.pincode);
            // Sent asynchronously; TshirtRequestCallback handles the reply.
            new RequestSender(freeTshirtActivity.context, "https://app.example/mobileapp/saveTshirtRequest", hashMap, new TshirtRequestCallback(freeTshirtActivity)).execute();
        }
    }
}
