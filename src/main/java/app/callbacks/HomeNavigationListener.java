/*
 * Maps bottom-navigation selections in HomeActivity to tab indexes for showTab: home 0, invite 1,
 * wallet 2, more 3, news 4.
 */
package app.callbacks;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.HomeActivity;

public final class HomeNavigationListener
        implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An unknown item id matches no case and switches no tab. Yet true is still returned,
        // which tells BottomNavigationView to show that item as selected.
        switch (item.getItemId()) {
            case R.id.nav_home:
                activity.showTab(0);
                break;
            case R.id.nav_invite:
                activity.showTab(1);
                break;
            case R.id.nav_wallet_bottom:
                activity.showTab(2);
                break;
            case R.id.nav_more:
                activity.showTab(3);
                break;
            case R.id.nav_news:
                activity.showTab(4);
                break;
        }
        return true;
    }
}
