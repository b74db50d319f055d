// Stand-in for AndroidX FragmentManagerImpl (androidx.fragment.app.FragmentManagerImpl), minified as a0_2.
package androidx.fragment.app;

public class a0_2 extends z {
    a0_2(android.app.FragmentManager manager) {
        super(manager);
    }
}
