// Stand-in for AppCompat's AlertDialog under its minified name (androidx.appcompat.app.AlertDialog, minified as b_2).
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {
    b_2(Context context) {
        super(context);
    }

    /** AlertDialog.Builder: field a is its AlertParams, a() is create(). */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            dialog.setCancelable(a.k);
            if (a.o != null) {
                dialog.setView(a.o);
            }
            return dialog;
        }
    }
}
