/*
 * Shows a long-duration snackbar with the given text, anchored to a view from which Snackbar finds
 * a parent to show in.
 */
package app.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message in a snackbar under the given view.
 */
public class MessageHelper {

    public static void showMessage(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
