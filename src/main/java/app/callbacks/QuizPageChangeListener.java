package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.valvitix.easy_earn.activity.QuizActivity;

public final class QuizPageChangeListener implements ViewPager.OnPageChangeListener {

    private final QuizActivity activity;

    public QuizPageChangeListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled() {

    }

    @Override
    public final void onPageScrollStateChanged(int position) {

    }

    /**
     * Only onPageSelected acts; the other two do nothing. The position goes to updateNavigation
     * unchanged.
     */
    @Override
    public final void onPageSelected(int position) {
        activity.updateNavigation(position);
    }
}
