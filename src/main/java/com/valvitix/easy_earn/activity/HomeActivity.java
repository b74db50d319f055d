/*
 * Hosts the main screen, where a bottom navigation bar switches tab fragments inside a single
 * container through showTab. The navigation listener is installed before the first tab is shown,
 * and onCreate then sends a notification check. The toolbar menu holds a notification item with a
 * count badge. The badge reads "notif_count" from the session store whenever the menu is created
 * and whenever the activity restarts. The badge text view is only looked up when the menu is
 * inflated, so updateNotifBadge does nothing before that.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvitix.easy_earn.R;

import base.BaseActivity2;
import app.callbacks.HomeNavigationListener;
import app.callbacks.HomeNotificationCallback;
import app.home.HomeFragment;
import app.home.InviteFragment;
import app.home.MoreFragment;
import app.home.WalletWithdrawFragment;
import app.session.RequestSender;
import app.session.SessionStore;

import java.util.HashMap;

public class HomeActivity extends BaseActivity2 {

    /**
     * Passed to showTab in onCreate, so startup adds a HomeFragment under tag "one".
     */
    public static final int DEFAULT_TAB = 0;

    public HomeActivity activity;
    public SessionStore session;
    public BottomNavigationView bottomBar;
    public FrameLayout contentContainer;
    public AppCompatTextView notifCountText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        activity = this;

        // Gives access to the user info map, which updateNotifBadge reads for the badge count.
        session = new SessionStore(this);

        bottomBar = (BottomNavigationView) findViewById(R.id.bottomBar);
        contentContainer = (FrameLayout) findViewById(R.id.contentContainer);

        // The listener must be in place before setSelectedItemId below, so that bar selections
        // made from code also go through it.
        bottomBar.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));
        showTab(DEFAULT_TAB);

        // Marks nav_home as selected after tab 0 has already been added by showTab.
        bottomBar.setSelectedItemId(R.id.nav_home);


        // Check notifications every time the home loads
        HashMap<String, String> postParams = new HashMap<>();

        new RequestSender(
                activity,
                "https://api.example/mobileapp/checkNotifications",
                postParams,
                new HomeNotificationCallback(this)
        ).execute();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_nav_menu, menu);

        // The notification item uses a custom action view, so its badge text view has to be found
        // inside that view.
        final MenuItem notifItem = menu.findItem(R.id.nav_notification);
        View actionView = notifItem.getActionView();
        notifCountText = (AppCompatTextView) actionView.findViewById(R.id.txtNumberNotif);

        // A custom action view does not route taps to onOptionsItemSelected by itself, so a tap is
        // passed on with the menu item.
        actionView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onOptionsItemSelected(notifItem);
            }
        });

        // Runs here because notifCountText has only just been assigned; earlier calls skip the
        // badge.
        updateNotifBadge();
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Returning true keeps the menu displayed without changing any item.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // nav_profile takes no action; nav_wallet moves the bottom bar, which goes through the
        // navigation listener; nav_notification opens the notification list.
        switch (item.getItemId()) {
            case R.id.nav_profile:
                break;
            case R.id.nav_wallet:
                bottomBar.setSelectedItemId((R.id.nav_wallet_bottom));
                break;
            case R.id.nav_notification:
                startActivity(new Intent(activity, NotificationActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // Reloads the count from the session when the user comes back, for example from
        // NotificationActivity.
        updateNotifBadge();
    }



    /**
     * Index 0 to 3 map to tags "one" to "four"; index 4 opens NewsActivity; any other value does
     * nothing. For the chosen tab, an existing fragment under its tag first goes through remove
     * (indexes 0, 2, 4) or detach (indexes 1, 3) in its own transaction. A new instance is then passed
     * to add under the same tag. Every other tag that exists is passed to hide, each in a separate
     * transaction.
     */
    public final void showTab(int index){
        // Each step below builds and commits its own BackStackRecord, so a single call can commit
        // up to five separate transactions.
        FragmentManager fManager = getSupportFragmentManager();

        if(index == 0){

            if(fManager.findFragmentByTag("one")!=null){
                FragmentManagerImpl fragmentManagerHost=getSupportFragmentManager();
                BackStackRecord fta=new BackStackRecord(fragmentManagerHost);
                fta.remove(fManager.findFragmentByTag("one"));
                fta.commit();

                // A fresh HomeFragment is added even when one existed, so selecting the tab again
                // rebuilds its content.
                BackStackRecord ft=new BackStackRecord(fManager);
                HomeFragment f = new HomeFragment();
                ft.add(R.id.contentContainer,f,"one");
                ft.commit();

            }else{
                BackStackRecord ft=new BackStackRecord(fManager);
                HomeFragment f = new HomeFragment();
                ft.add(R.id.contentContainer,f,"one");
                ft.commit();
            }

            if(fManager.findFragmentByTag("two")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("two"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("three")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("three"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("four")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("four"));
                ft.commit();
            }
        }

        if(index == 1){
            if(fManager.findFragmentByTag("two")!=null){
                FragmentManagerImpl fragmentManagerHost=getSupportFragmentManager();
                BackStackRecord fta=new BackStackRecord(fragmentManagerHost);
                // For this tab the old instance is detached rather than removed before the new
                // instance is added under "two".
                fta.detach(fManager.findFragmentByTag("two"));
                fta.commit();

                BackStackRecord ft=new BackStackRecord(fManager);
                InviteFragment f = new InviteFragment();
                ft.add(R.id.contentContainer,f,"two");
                ft.commit();

            }else{
                BackStackRecord ft=new BackStackRecord(fManager);
                InviteFragment f = new InviteFragment();
                ft.add(R.id.contentContainer,f,"two");
                ft.commit();
            }

            // Tags are hidden only when present; a tab that has never been opened has no fragment
            // to hide.
            if(fManager.findFragmentByTag("one")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("one"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("three")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("three"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("four")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("four"));
                ft.commit();
            }
        }

        if(index == 2){

            // Same pattern as tab 0: an existing "three" is removed, and a new
            // WalletWithdrawFragment is added under "three".
            if(fManager.findFragmentByTag("three")!=null){
                FragmentManagerImpl fragmentManagerHost=getSupportFragmentManager();
                BackStackRecord fta=new BackStackRecord(fragmentManagerHost);
                fta.remove(fManager.findFragmentByTag("three"));
                fta.commit();

                BackStackRecord ft=new BackStackRecord(fManager);
                WalletWithdrawFragment f = new WalletWithdrawFragment();
                ft.add(R.id.contentContainer,f,"three");
                ft.commit();


            }else{
                BackStackRecord ft=new BackStackRecord(fManager);
                WalletWithdrawFragment f = new WalletWithdrawFragment();
                ft.add(R.id.contentContainer,f,"three");

                ft.commit();


            }

            if(fManager.findFragmentByTag("two")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("two"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("one")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("one"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("four")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("four"));
                ft.commit();
            }
        }

        // Index 4 has no tag of its own. It applies the remove step to "three" and starts NewsActivity
        // whether or not "three" exists, then passes "one", "two" and "four" to hide.
        if(index == 4){

            if(fManager.findFragmentByTag("three")!=null){
                FragmentManagerImpl fragmentManagerHost=getSupportFragmentManager();
                BackStackRecord fta=new BackStackRecord(fragmentManagerHost);
                fta.remove(fManager.findFragmentByTag("three"));
                fta.commit();

                this.startActivity(new Intent(this.activity, NewsActivity.class));

            }else{
                this.startActivity(new Intent(this.activity, NewsActivity.class));
            }

            if(fManager.findFragmentByTag("two")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("two"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("one")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("one"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("four")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("four"));
                ft.commit();
            }
        }

        if(index == 3){

            // Like tab 1, tab 3 detaches the old "four" instead of removing it before adding a new
            // MoreFragment.
            if(fManager.findFragmentByTag("four")!=null){
                FragmentManagerImpl fragmentManagerHost=getSupportFragmentManager();
                BackStackRecord fta=new BackStackRecord(fragmentManagerHost);
                fta.detach(fManager.findFragmentByTag("four"));
                fta.commit();

                BackStackRecord ft=new BackStackRecord(fManager);
                MoreFragment f = new MoreFragment();
                ft.add(R.id.contentContainer,f,"four");
                ft.commit();

            }else{
                BackStackRecord ft=new BackStackRecord(fManager);
                MoreFragment f = new MoreFragment();
                ft.add(R.id.contentContainer,f,"four");
                ft.commit();
            }

            if(fManager.findFragmentByTag("two")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("two"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("three")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("three"));
                ft.commit();
            }

            if(fManager.findFragmentByTag("one")!=null){
                BackStackRecord ft=new BackStackRecord(fManager);
                ft.hide(fManager.findFragmentByTag("one"));
                ft.commit();
            }
        }
    }

    /**
     * Parses the session's "notif_count" string with Integer.parseInt. A missing or non-numeric
     * value throws NumberFormatException. For example, "3" sets the badge to "3" and shows it,
     * while "0" hides it.
     */
    public final void updateNotifBadge() {
        int notifCount = Integer.parseInt(session.getUserInfo().get("notif_count"));

        // Null until onCreateOptionsMenu runs, so calls from onCreate or onRestart before the menu
        // exists change nothing.
        if (notifCountText != null) {
            if (notifCount == 0) {
                // Visibility is compared first, so the view is only updated when the state
                // actually flips.
                if (notifCountText.getVisibility() != View.GONE) {
                    notifCountText.setVisibility(View.GONE);
                }
            } else {
                notifCountText.setText(String.valueOf(notifCount));
                if (notifCountText.getVisibility() != View.VISIBLE) {
                    notifCountText.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
