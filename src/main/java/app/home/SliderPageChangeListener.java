/*
 * Keeps the slider dots in step with the pager and restarts the auto-slide timer when the user
 * begins dragging. It reads and writes the fragment's handler, slideRunnable, slideTimer and
 * dotViews, so it depends on setupSlider having built them first.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

import com.valvitix.easy_earn.R;

public final class SliderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public SliderPageChangeListener(HomeFragment someFragment) {
        fragment = someFragment;
    }

    @Override
    public final void onPageScrolled() {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // restart auto-sliding once the user starts dragging the pager
        if (state == 1) {
            fragment.handler.removeCallbacks(fragment.slideRunnable);
            // The old timer must be cancelled before startAutoSlide creates a new one. Otherwise
            // both timers keep posting slides.
            fragment.slideTimer.cancel();
            fragment.startAutoSlide();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Every dot is reset to unselected and then only the dot at the new position is marked
        // selected. The position has to be below sliderCount.
        for (int i = 0; i < fragment.sliderCount; i++) {
            fragment.dotViews[i].setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.custom_nonselected_dot));
        }

        fragment.dotViews[position].setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.custom_selected_dot));
    }
}
