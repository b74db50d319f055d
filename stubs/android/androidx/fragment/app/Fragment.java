// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment), with its minified members, over the framework Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** mCalled. */
    public boolean D;
    /** mArguments. */
    public Bundle f;
    /** mFragmentManager. */
    public FragmentManager r;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        v(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onStop() {
        super.onStop();
        G();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        A();
    }

    /** onAttach(Context). */
    public void v(Context context) {
    }

    /** onCreate(Bundle). */
    public void w(Bundle savedInstanceState) {
    }

    /** onCreateView(LayoutInflater, ViewGroup, Bundle). */
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume(). */
    public void D() {
    }

    /** onStop(). */
    public void G() {
    }

    /** onDetach(). */
    public void A() {
    }

    /** getActivity(), typed FragmentActivity as in the library (the framework's final getActivity() gives an Activity). */
    public FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }
}
