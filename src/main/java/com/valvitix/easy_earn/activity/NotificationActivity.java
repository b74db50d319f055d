/*
 * Shows the current user's notifications. The screen sets up a toolbar with an up arrow, an empty
 * list with its adapter, a banner, a preloaded interstitial and a StartApp ad. It then posts the
 * user's id to the notifications endpoint and passes the reply to NotificationResponseHandler. The
 * user id is read from SessionStore at creation time.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;

import ads.AdManager;
import app.callbacks.NotificationResponseHandler;
import app.model.NotificationItem;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;
import app.ui.NotificationAdapter;

public class NotificationActivity extends BaseActivity2 {

    public NotificationActivity self;
    public NotificationAdapter notificationAdapter;
    public RecyclerView rvNotification;
    public ArrayList<NotificationItem> notifications;
    public ActivityHelper prefs;
    public RelativeLayout rlRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        self = this;
        prefs = new ActivityHelper(self);
        rlRoot = findViewById(R.id.rlRoot);

        notifications = new ArrayList<>();

        rvNotification = findViewById(R.id.rvNotification);
        rvNotification.setNestedScrollingEnabled(false);

        notificationAdapter = new NotificationAdapter(self);

        LinearLayout layout = findViewById(R.id.adsLayout);

        // Only loads the interstitial; nothing in this class shows it.
        AdManager.getInstance().loadInterstitialAd(this);

        AdManager.getInstance().showBannerAd(this, layout);

        StartAppAd.showAd(NotificationActivity.this);


        // The request map starts from RequestParams.startRequest(prefs), and userid is added to
        // it.
        HashMap<String, String> data = RequestParams.startRequest(prefs);


        SessionStore userSession = new SessionStore(self);
        HashMap<String, String> hashMap = userSession.getUserInfo();
        // If the session map has no userid entry, get returns null and that null is put into the
        // request.
        data.put("userid", hashMap.get("userid"));

        RequestSender requestSender = new RequestSender(self, "https://backend.example/mobileapp/getNotifications", data, new NotificationResponseHandler(NotificationActivity.this));
        requestSender.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow acts like Back, and the item is still passed to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
