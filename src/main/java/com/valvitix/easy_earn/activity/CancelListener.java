/*
 * Dialog button listener that does nothing except cancel the dialog it belongs to.
 */
package com.valvitix.easy_earn.activity;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
