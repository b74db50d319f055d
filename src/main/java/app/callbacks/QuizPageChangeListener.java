package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.valvitix.easy_earn.activity.QuizActivity;

public final class QuizPageChangeListener implements ViewPager.h_2 {

    private final QuizActivity activity;

    public QuizPageChangeListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b(int position) {

    }

    /**
     * Only c(int) acts; a() and b(int) do nothing. The position goes to updateNavigation
     * unchanged.
     */
    @Override
    public final void c(int position) {
        activity.updateNavigation(position);
    }
}
