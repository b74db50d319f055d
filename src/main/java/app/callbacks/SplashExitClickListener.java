/*
 * Click handler for SplashActivity's alert dialog that closes the dialog and then the whole task.
 */
package app.callbacks;

import android.view.View;

import com.valvitix.easy_earn.activity.SplashActivity;

public final class SplashExitClickListener
        implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashExitClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        // Acts only while the dialog is showing; a click after it is gone does nothing.
        // finishAffinity also finishes the activities below this one in the same task.
        if (splashActivity.alertDialog.isShowing()) {
            splashActivity.alertDialog.cancel();
            splashActivity.finishAffinity();
        }
    }
}
