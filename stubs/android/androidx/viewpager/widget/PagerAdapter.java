// Stand-in for AndroidX PagerAdapter (androidx.viewpager.widget.PagerAdapter).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    /** The position is stripped. */
    public abstract void destroyItem(ViewGroup container, Object object);

    /** The container is stripped. */
    public void finishUpdate() {
    }
}
