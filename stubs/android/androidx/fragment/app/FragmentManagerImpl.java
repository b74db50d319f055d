// Stand-in for AndroidX FragmentManagerImpl (androidx.fragment.app.FragmentManagerImpl).
package androidx.fragment.app;

public class FragmentManagerImpl extends FragmentManager {
    FragmentManagerImpl(android.app.FragmentManager manager) {
        super(manager);
    }
}
