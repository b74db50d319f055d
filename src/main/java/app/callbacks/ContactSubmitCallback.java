/*
 * Reports the outcome of a contact-form submission on ContactActivity. onError parses the JSON
 * reply; when result is "1" it clears the message input and confirms, otherwise it shows a generic
 * error. Both methods dismiss activity.appSettings.
 */
package app.callbacks;

import com.valvitix.easy_earn.activity.ContactActivity;

import app.session.ResponseCallback;
import app.util.MessageHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactSubmitCallback implements ResponseCallback {

    private final ContactActivity activity;

    public ContactSubmitCallback(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.appSettings.dismiss();
        MessageHelper.showMessage(activity.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject object = new JSONObject(response);

            if (object.getString("result").equals("1")) {
                // The input is cleared only on a confirmed submission, so the user's text survives
                // any other result.
                activity.messageInput.setText("");
                MessageHelper.showMessage(activity.rootLayout, "Successfully your message is submitted.");
            } else {
                MessageHelper.showMessage(activity.rootLayout, "Something went wrong");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dismissed even when parsing fails, so appSettings is closed whatever the reply
        // contained.
        activity.appSettings.dismiss();
    }
}
