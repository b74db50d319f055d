/*
 * Consumes every long press on the view it is attached to, because onLongClick always returns
 * true.
 */
package com.valvitix.easy_earn.activity;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
