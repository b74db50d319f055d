// Stand-in for AndroidX FragmentActivity (androidx.fragment.app.FragmentActivity).
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivity extends Activity {
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry();
    private FragmentManagerImpl fragments;

    /** The library types this as Lifecycle; the stand-in gives the registry itself. */
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    /** Over the framework fragment manager. */
    public FragmentManagerImpl getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManagerImpl(getFragmentManager());
        }
        return fragments;
    }
}
