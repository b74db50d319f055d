/*
 * Handles the reply to a login request for LoginActivity, updating that activity's fields and
 * session directly. onSuccess shows a plain message. onError reads a JSON reply whose "result"
 * code picks one of four outcomes: wrong credentials, blocked account, success, or anything else.
 * Only the success code stores the user through userSession.saveLogin and replaces the login
 * screen with HomeActivity. Both methods dismiss activity.prefs.
 */
package app.callbacks;

import android.content.Intent;

import com.valvitix.easy_earn.activity.HomeActivity;
import com.valvitix.easy_earn.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;
import app.util.MessageHelper;

public final class LoginResponseHandler implements ResponseCallback {


    private final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }


    // Receives a failure message: hides the dialog and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.prefs.dismiss();
        MessageHelper.showMessage(activity.rlRoot, response);
    }

    // Receives the login response; on success stores the user and opens the home screen.
    @Override
    public void onError(String resultData) {
        // Only JSONException is caught: a reply that is not JSON, or that lacks "result", shows no
        // message, but the dialog is still dismissed.
        try {
            JSONObject jsonObject = new JSONObject(resultData);

            String status = jsonObject.getString("result");
            if (status.equals("-1")) {
                MessageHelper.showMessage(activity.rlRoot, "You have entered wrong mobile number or password");
            } else if (status.equals("-2")) {
                MessageHelper.showMessage(activity.rlRoot, "Your account is blocked. Contact to our team");
            } else if (status.equals("1")) {

                // All five fields are read before saveLogin, so a missing one throws, nothing is
                // saved and no navigation happens.
                JSONObject jsonObject_data = jsonObject.getJSONObject("data");

                String id = jsonObject_data.getString("id");
                String name = jsonObject_data.getString("name");
                String mobile_no = jsonObject_data.getString("mobile_no");
                String email = jsonObject_data.getString("email");
                String own_referal = jsonObject_data.getString("own_referal");

                // Stores the activity's deviceId together with the returned user fields.
                activity.userSession.saveLogin(activity.deviceId, id, name, mobile_no, email, own_referal);

                Intent intent = new Intent(activity.loginActivity, HomeActivity.class);
                // The login activity is finished before the home screen starts, so Back from home
                // does not return to it.
                activity.finish();
                activity.startActivity(intent);
            } else {
                // Any other code, such as "0" or an empty string, ends up here.
                MessageHelper.showMessage(activity.rlRoot, "Something went wrong");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.prefs.dismiss();
    }
}
