/*
 * Restarts WalletWithdrawFragment's auto-slide cycle when the user drags its pager. Scroll and
 * selection events are ignored.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

public final class WalletPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WalletWithdrawFragment fragment;

    public WalletPageChangeListener(WalletWithdrawFragment walletWithdrawFragment) {
        this.fragment = walletWithdrawFragment;
    }

    @Override
    public final void onPageScrolled() {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        WalletWithdrawFragment walletWithdrawFragment = this.fragment;
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING; the pending runnable and the timer are both
        // stopped before startAutoSlide runs again, so the countdown restarts from the drag.
        if (i == 1) {
            walletWithdrawFragment.handler.removeCallbacks(walletWithdrawFragment.slideRunnable);
            walletWithdrawFragment.slideTimer.cancel();
            walletWithdrawFragment.startAutoSlide();
        }
    }
}
