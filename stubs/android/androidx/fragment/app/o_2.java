// Stand-in for AndroidX Fragment under its minified name (androidx.fragment.app.Fragment, minified as o_2).
package androidx.fragment.app;

public class o_2 extends Fragment {
}
