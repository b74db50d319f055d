// Stand-in for AndroidX ViewPager (androidx.viewpager.widget.ViewPager): it builds every page of its adapter and shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    /** R8 stripped onPageScrolled's parameters. */
    public interface OnPageChangeListener {
        void onPageScrolled();

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public boolean mPopulatePending;
    private PagerAdapter adapter;
    private Object[] pages = new Object[0];
    private int current;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        for (Object page : pages) {
            this.adapter.destroyItem(this, page);
        }
        this.adapter = adapter;
        current = 0;
        pages = new Object[adapter.getCount()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = adapter.instantiateItem(this, i);
        }
        adapter.finishUpdate();
        showCurrent();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Every page is kept, so the limit changes nothing. */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setCurrentItem(int item) {
        mPopulatePending = false;
        setCurrentItemInternal(item, true, false, 0);
    }

    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
        if (pages.length == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.length - 1));
        if (item == current) {
            return;
        }
        current = item;
        showCurrent();
        // Only onPageSelected is ever called. Unlike AndroidX, which also reports scrolling,
        // onPageScrolled and onPageScrollStateChanged never fire.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    private void showCurrent() {
        // Pages are not laid out side by side or scrolled, unlike AndroidX: every child except the
        // current page's view is set GONE.
        for (int i = 0; i < getChildCount(); i++) {
            boolean shown = current < pages.length && adapter.isViewFromObject(getChildAt(i), pages[current]);
            getChildAt(i).setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
