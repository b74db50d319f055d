/*
 * Stores the unread-notification count from the server in the session and then refreshes
 * HomeActivity's badge. onError carries the JSON; onSuccess only toasts the given text.
 */
package app.callbacks;

import android.widget.Toast;

import com.valvitix.easy_earn.activity.HomeActivity;

import org.json.JSONObject;

import app.session.ResponseCallback;
import app.session.SessionStore;

public final class HomeNotificationCallback
        implements ResponseCallback {
    public final HomeActivity activity;

    public HomeNotificationCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess(String str) {
        Toast.makeText(this.activity.activity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(String str) {
        HomeActivity homeActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A negative count is not saved, but updateNotifBadge still runs.
            if (jSONObject.getInt("notif_count") >= 0) {
                SessionStore sessionManager = homeActivity.session;
                sessionManager.editor.putString("notif_count", String.valueOf(jSONObject.getInt("notif_count")));
                sessionManager.editor.commit();
            }
            homeActivity.updateNotifBadge();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
