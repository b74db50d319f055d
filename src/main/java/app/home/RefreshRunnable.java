/*
 * Stops the pull-to-refresh spinner on the fragment's SwipeRefreshLayout when run.
 */
package app.home;

public final class RefreshRunnable implements Runnable {
    public final HomeFragment fragment;

    public RefreshRunnable(HomeFragment someFragment) {
        fragment = someFragment;
    }

    @Override
    public final void run() {
        fragment.refreshLayout.setRefreshing(false);
    }
}
