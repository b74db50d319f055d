/*
 * Loads NotificationActivity's list from a server reply and, when the reply parses, resets the
 * stored unread count. onSuccess dismisses activity.prefs and shows the message in a long
 * Snackbar. onError turns the JSON "notifications" array into NotificationItem objects in
 * activity.notifications and attaches notificationAdapter. It then writes "0" under notif_count in
 * the "champ11_shared" preferences. Both paths dismiss the dialog.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.activity.NotificationActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.NotificationItem;
import app.session.ResponseCallback;

public final class NotificationResponseHandler implements ResponseCallback {


    private final NotificationActivity activity;

    public NotificationResponseHandler(NotificationActivity activity) {
        this.activity = activity;
    }

    // Receives a failure message: hides the dialog and shows the message.
    @Override
    public void onSuccess(String response) {
        activity.prefs.dismiss();
        Snackbar.make(activity.rlRoot, response, Snackbar.LENGTH_LONG).show();
    }

    // Receives the server response with the notifications and resets the unread count.
    @Override
    public void onError(String resultData) {
        try {
            JSONObject jsonObject = new JSONObject(resultData);

            JSONArray jsonArray = jsonObject.getJSONArray("notifications");

            // Cleared before parsing, so a reload replaces earlier items rather than adding to
            // them.
            activity.notifications.clear();

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject data = jsonArray.getJSONObject(i);

                String title = data.getString("title");
                String message = data.getString("message");
                // Read only to require the field; throws if it is missing.
                data.getString("image");
                String url = data.getString("url");

                NotificationItem item = new NotificationItem(title, message, url);

                activity.notifications.add(item);
            }

            // With no notifications, the adapter is left as it was.
            if (activity.notifications.size() > 0) {
                activity.notificationAdapter.items = activity.notifications;
                activity.rvNotification.setAdapter(activity.notificationAdapter);
            }

            // Reached only when the whole array has parsed; a JSONException skips the reset, so
            // the stored count stays unchanged.
            SharedPreferences preferences = activity.self.getSharedPreferences("champ11_shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // This apply() runs before any change is staged, so it writes nothing new; the count
            // is written by the commit() below.
            editor.apply();

            editor.putString("notif_count", "0");

            // commit() writes synchronously on the calling thread and returns a success flag,
            // which is not checked here.
            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.prefs.dismiss();
    }
}
