// Stand-in for AndroidX FragmentManager (androidx.fragment.app.FragmentManager), minified as z.
package androidx.fragment.app;

public abstract class z {
    /** mStateSaved and mStopped. */
    public boolean A, B;
    final android.app.FragmentManager manager;

    z(android.app.FragmentManager manager) {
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
