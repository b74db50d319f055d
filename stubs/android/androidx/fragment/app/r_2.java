// Stand-in for AndroidX FragmentActivity (androidx.fragment.app.FragmentActivity), minified as r_2.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;

public class r_2 extends Activity {
    /** The activity's lifecycle registry (getLifecycle()). */
    public final LifecycleRegistry c = new LifecycleRegistry();
    private a0_2 fragments;

    /** Over the framework fragment manager. */
    public a0_2 getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new a0_2(getFragmentManager());
        }
        return fragments;
    }
}
