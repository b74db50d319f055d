// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment), with its minified members, over the framework Fragment.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public Bundle mArguments;
    public FragmentManager mFragmentManager;

    /** getActivity(), typed FragmentActivity as in the library (the framework's final getActivity() gives an Activity). */
    public FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }
}
