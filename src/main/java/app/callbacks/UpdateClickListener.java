/*
 * Click handler for the splash screen's update prompt that sends the user to the app's own store
 * listing, built from the running package name.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvitix.easy_earn.activity.SplashActivity;

public final class UpdateClickListener
        implements View.OnClickListener {
    public final SplashActivity activity;

    public UpdateClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the app's page in the store.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
