/*
 * Sets up the weekly winner screen: a toolbar with an up arrow, the list view and its adapter,
 * then a POST whose reply goes to a callback that receives this activity. Every view, the list and
 * the adapter are assigned before the request is started, so they already exist whenever the reply
 * handler runs. The up arrow goes through the same path as the back key.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;

import ads.AdManager;
import base.BaseActivity2;
import app.callbacks.Get500ContentCallback;
import app.model.EarnItem;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.ui.EarnUserAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Weekly winner screen. It posts the parameters from RequestParams.startRequest to getEarn500Winner and hands the
 * reply to Get500ContentCallback. The banner and MREC ad calls come after the request is started.
 */
public class Get500Activty extends BaseActivity2 {

    public RelativeLayout rootLayout;
    public ActivityHelper params;
    public Get500Activty activity;
    public WebView termsWebView;
    /**
     * Starts empty in onCreate; nothing in this class adds to it.
     */
    public ArrayList<EarnItem> items;
    public RecyclerView topEarnList;
    /**
     * Built with this activity in onCreate; this class does not attach it to topEarnList.
     */
    public EarnUserAdapter adapter;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get500_activty);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Weekly Winner");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        params = new ActivityHelper(activity);
        rootLayout = (RelativeLayout) findViewById(R.id.rlRoot);
        termsWebView = (WebView) findViewById(R.id.wvTermsCondition);
        items=new ArrayList<>();
        topEarnList=findViewById(R.id.rvTopEarn);
        // With nested scrolling off, any enclosing scrolling parent moves the list instead of the
        // list scrolling by itself.
        topEarnList.setNestedScrollingEnabled(false);
        adapter=new EarnUserAdapter(activity);

        // Only the base parameters from RequestParams are sent; this screen adds no keys of its
        // own.
        HashMap<String, String> postParams = RequestParams.startRequest(params);

        new RequestSender(
                activity,
                "https://api.example/mobileapp/getEarn500Winner",
                postParams,
                new Get500ContentCallback(this)
        ).execute();

        LinearLayout bannerAds=findViewById(R.id.adsLayout);

        AdManager.getInstance().showBannerAd(this,bannerAds);

        LinearLayout mrecAds=findViewById(R.id.mrecad);
        AdManager.getInstance().showMrecAd(this,mrecAds);


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow is handled like the back key, and the super result is still
        // returned for every item.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
