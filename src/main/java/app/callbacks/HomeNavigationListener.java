package app.callbacks;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvitix.easy_earn.activity.HomeActivity;

public final class HomeNavigationListener
        implements BottomNavigationView.b_2 {
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
