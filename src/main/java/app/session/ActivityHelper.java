/*
 * Wraps one ProgressDialog per context. Callers pair show before a request with dismiss when the
 * reply arrives.
 */
package app.session;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog shown while a request is on its way. Showing or dismissing twice does nothing.
 */
public class ActivityHelper {
    public final ProgressDialog dialog;

    public ActivityHelper(Context context) {
        dialog = new ProgressDialog(context);
        // The dialog is not cancelable, so a back press or an outside tap cannot close it while a
        // request is pending.
        dialog.setCancelable(false);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
