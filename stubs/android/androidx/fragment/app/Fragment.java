// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment), with its minified members, over the framework Fragment.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /** mArguments. */
    public Bundle f;
    /** mFragmentManager. */
    public FragmentManager r;

    /** getActivity(), typed FragmentActivity as in the library (the framework's final getActivity() gives an Activity). */
    public FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }
}
