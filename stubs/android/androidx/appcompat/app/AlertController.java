// Stand-in for AppCompat's AlertController (androidx.appcompat.app.AlertController), holding its AlertParams.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /**
     * No Context constructor here, unlike AppCompat's AlertParams.
     */
    public static class AlertParams {
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        public boolean mCancelable = true;
        public View mView;
    }
}
