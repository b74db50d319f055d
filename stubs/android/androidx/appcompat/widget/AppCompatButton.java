// Stand-in for AppCompat's AppCompatButton (androidx.appcompat.widget.AppCompatButton).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks AppCompat's background tint support.
 */
public class AppCompatButton extends android.widget.Button {
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
