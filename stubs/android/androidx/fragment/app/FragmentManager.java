// Stand-in for AndroidX FragmentManager (androidx.fragment.app.FragmentManager).
package androidx.fragment.app;

public abstract class FragmentManager {
    /** mStateSaved and mStopped. */
    public boolean A, B;
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag(String). */
    public Fragment A(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /** findFragmentById(int). */
    public Fragment z(int id) {
        return (Fragment) manager.findFragmentById(id);
    }
}
