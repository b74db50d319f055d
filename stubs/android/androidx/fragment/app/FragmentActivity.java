// Stand-in for AndroidX FragmentActivity (androidx.fragment.app.FragmentActivity).
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivity extends Activity {
    /** The activity's lifecycle registry (getLifecycle()). */
    public final LifecycleRegistry c = new LifecycleRegistry();
    private FragmentManagerImpl fragments;

    /** Over the framework fragment manager. */
    public FragmentManagerImpl getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManagerImpl(getFragmentManager());
        }
        return fragments;
    }
}
