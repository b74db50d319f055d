// Stand-in for AppCompat's AlertController (androidx.appcompat.app.AlertController), holding its AlertParams.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** AlertParams: d mTitle, f mMessage, g/h positive text/listener, i/j negative text/listener, k mCancelable, o mView. */
    public static class b_2 {
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
        public boolean k = true;
        public View o;
    }
}
