// Stand-in for AndroidX PagerAdapter (androidx.viewpager.widget.PagerAdapter).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** getCount(). */
    public abstract int b();

    public int getCount() {
        return b();
    }

    /** instantiateItem(ViewGroup, int). */
    public abstract Object c(ViewGroup container, int position);

    /** isViewFromObject(View, Object). */
    public abstract boolean d(View view, Object object);

    /** destroyItem(ViewGroup, int, Object), the position stripped. */
    public abstract void a(ViewGroup container, Object object);

    /** finishUpdate(ViewGroup), the container stripped. */
    public void e() {
    }
}
