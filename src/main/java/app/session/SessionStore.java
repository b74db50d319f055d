/*
 * Keeps the logged-in user's profile in a private SharedPreferences file. saveLogin writes the
 * fields and a login flag, and getUserInfo reads them back as a map with empty defaults. logout
 * wipes everything and then starts the login screen in a fresh task.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valvitix.easy_earn.activity.SocialLoginActivity;

import java.util.HashMap;

public final class SessionStore {

	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	public Context context;


	public SessionStore(Context context) {
		this.context  = context;
		prefs = this.context.getSharedPreferences("champ11_shared", Context.MODE_PRIVATE);
		// One editor is created here and reused by saveLogin and logout, so their writes go
		// through it.
		editor = prefs.edit();
		editor.apply();
	}

	public HashMap<String, String> getUserInfo(){
		final HashMap<String, String> user = new HashMap<String, String>();
		user.put("device", prefs.getString("device", ""));
		user.put("userid", prefs.getString("userid", ""));
		user.put("referal", prefs.getString("referal", ""));
		user.put("name", prefs.getString("name", ""));
		user.put("mobile", prefs.getString("mobile", ""));
		user.put("email", prefs.getString("email", ""));
		// notif_count defaults to "0" rather than an empty string, and the login flag is not
		// returned in this map.
		user.put("notif_count", prefs.getString("notif_count", "0"));
		user.put("download_referal", prefs.getString("download_referal", ""));

		return user;
	}

	public void logout() {
		editor.clear();
		// commit writes synchronously, so the stored data is gone before the login activity
		// starts.
		editor.commit();

		// After logout redirect user to Login Activity
		final Intent i = new Intent(context, SocialLoginActivity.class);
		// Add new Flag to start new Activity
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Closing all the Activities
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Starting Login Activity
		context.startActivity(i);
	}

	public void saveLogin(String device,
						  String userid,
						  String name,
						  String mobile,
						  String email,
						  String referal) {
		editor.putBoolean("login", true);
		editor.putString("device", device);
		editor.putString("userid", userid);
		editor.putString("name", name);
		editor.putString("mobile", mobile);
		editor.putString("email", email);
		editor.putString("referal", referal);
		editor.commit();
	}
}
