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
        FreeTshirtActivity freeTshirtActivity2 = this.activity;
        freeTshirtActivity2.address = this.addressInput.getText().toString().trim();
        freeTshirtActivity2.city = this.cityInput.getText().toString().trim();
        freeTshirtActivity2.state = this.stateInput.getText().toString().trim();
        freeTshirtActivity2.pincode = this.pincodeInput.getText().toString().trim();
        if (freeTshirtActivity2.address.isEmpty()) {
            this.addressInput.setError("Enter Address");
            this.addressInput.requestFocus();
        } else if (freeTshirtActivity2.city.isEmpty()) {
            this.cityInput.setError("Enter City");
            this.cityInput.requestFocus();
        } else if (freeTshirtActivity2.state.isEmpty()) {
            this.stateInput.setError("Enter State");
            this.stateInput.requestFocus();
        } else if (freeTshirtActivity2.pincode.length() != 6) {
            this.pincodeInput.setError("Enter Valid Pincode");
            this.pincodeInput.requestFocus();
        } else {
            freeTshirtActivity2.dialog.cancel();
            HashMap<String, String> hashMap = RequestParams.startRequest(freeTshirtActivity2.progressDialog);
            hashMap.put("userid", freeTshirtActivity2.sessionStore.getUserInfo().get("userid"));
            hashMap.put("tshirt_code", freeTshirtActivity2.tshirtCode);
            hashMap.put("address", freeTshirtActivity2.address);
            hashMap.put("city", freeTshirtActivity2.city);
            hashMap.put("state", freeTshirtActivity2.state);
            hashMap.put("pincode", freeTshirtActivity2.pincode);
            new RequestSender(freeTshirtActivity2.context, "https://app.example/mobileapp/saveTshirtRequest", hashMap, new TshirtRequestCallback(freeTshirtActivity2)).execute();
        }
    }
}
