// Stand-in for AppCompat's AlertDialog (androidx.appcompat.app.AlertDialog), over the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        public Builder setView(View view) {
            a.o = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.k = cancelable;
            return this;
        }

        public AlertDialog create() {
            return a();
        }
    }
}
