/*
 * Runnable that ends the pull-to-refresh animation on WalletRecentTransactionActivity's
 * refreshLayout.
 */
package app.callbacks;

import com.valvitix.easy_earn.activity.WalletRecentTransactionActivity;

public final class TransactionRefreshTask
        implements Runnable {
    public final WalletRecentTransactionActivity activity;

    public TransactionRefreshTask(WalletRecentTransactionActivity walletRecentTransactionActivity) {
        this.activity = walletRecentTransactionActivity;
    }

    @Override
    public final void run() {
        WalletRecentTransactionActivity walletRecentTransactionActivity = this.activity;
        // Only the spinner is stopped; no data is reloaded here. It touches a view, so it must run
        // on the UI thread.
        walletRecentTransactionActivity.refreshLayout.setRefreshing(false);
    }
}
