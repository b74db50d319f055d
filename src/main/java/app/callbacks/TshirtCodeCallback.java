/*
 * Handles the server check of a T-shirt code for FreeTshirtActivity. onError parses the JSON:
 * result "1" opens the address dialog, "-1" and "-2" report a wrong or already-used code, and
 * anything else shows a generic error. onSuccess shows the given text. Both paths close
 * progressDialog.
 */
package app.callbacks;

import com.valvitix.easy_earn.activity.FreeTshirtActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

public final class TshirtCodeCallback
        implements ResponseCallback {
    public final FreeTshirtActivity activity;

    public TshirtCodeCallback(FreeTshirtActivity freeTshirtActivity) {
        this.activity = freeTshirtActivity;
    }

    @Override
    public final void onSuccess(String str) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        freeTshirtActivity.progressDialog.dismiss();
        freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, str);
    }

    @Override
    public final void onError(String str) {
        FreeTshirtActivity freeTshirtActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getString("result").equals("-1")) {
                freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, "Code is wrong.");
            } else if (jSONObject.getString("result").equals("-2")) {
                freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, "Code is already is used by you.");
            } else if (jSONObject.getString("result").equals("1")) {
                // Static helper called with the activity; progressDialog is still dismissed after
                // it returns.
                FreeTshirtActivity.showAddressDialog(freeTshirtActivity);
            } else {
                freeTshirtActivity.messageHelper.showMessage(freeTshirtActivity.rootLayout, "Some error found.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so the dialog closes even when the reply is not valid JSON.
        freeTshirtActivity.progressDialog.dismiss();
    }
}
