// Stand-in for AndroidX FragmentManager (androidx.fragment.app.FragmentManager).
package androidx.fragment.app;

/**
 * Keeps no fragments itself; it searches the framework manager.
 */
public abstract class FragmentManager {
    public boolean mStateSaved, mStopped;
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) manager.findFragmentById(id);
    }
}
