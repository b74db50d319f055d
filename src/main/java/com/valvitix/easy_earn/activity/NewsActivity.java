/*
 * Shows the news screen: a toolbar with an up arrow, a horizontal list, and several ads. It posts
 * an empty parameter map to the earning-tips endpoint and hands the reply to NewsResponseHandler.
 * The progress bar is made visible just before the request is sent. The posts list and the adapter
 * are created empty here and left in public fields.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;

import ads.AdManager;
import app.callbacks.NewsResponseHandler;
import app.model.NewsItem;
import app.session.RequestParams;
import app.session.RequestSender;
import app.ui.PostAdapter;

public class NewsActivity extends BaseActivity2 {

    public RecyclerView postsRecyclerView;
    public ProgressBar progressBar;
    public AppCompatTextView errorTextView;
    public ArrayList<NewsItem> posts;
    public PostAdapter postsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("News");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progressBar);
        errorTextView = findViewById(R.id.errorTextView);

        postsRecyclerView = findViewById(R.id.rvPostCategory);
        // Nested scrolling is turned off so this list does not pass scroll events up to an
        // enclosing scrolling parent.
        postsRecyclerView.setNestedScrollingEnabled(false);

        // Items run left to right, and the order is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(NewsActivity.this, LinearLayoutManager.HORIZONTAL, false);

        postsRecyclerView.setLayoutManager(layoutManager);

        posts = new ArrayList<>();
        postsAdapter = new PostAdapter(NewsActivity.this);
        
        StartAppAd.showAd(NewsActivity.this);

        // Nothing in this class hides the progress bar again after the request.
        progressBar.setVisibility(View.VISIBLE);

        // This request starts from an empty parameter map, unlike the other screens, which start
        // from RequestParams.startRequest(prefs).
        HashMap<String, String> data = new HashMap<>();

        RequestSender postRequest = new RequestSender(NewsActivity.this, "https://backend.example/mobileapp/getEarningTipsPage", data, new NewsResponseHandler(NewsActivity.this));
        postRequest.execute();


        LinearLayout layoutAds=findViewById(R.id.adsLayout);
        AdManager.getInstance().showBannerAd(NewsActivity.this,layoutAds);

        // The interstitial is shown last in onCreate, after the StartApp ad and the banner.
        AdManager.getInstance().showInterstitialAd(NewsActivity.this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id is the toolbar's up arrow, enabled above. It acts like Back, and the item is
        // still passed to the superclass, whose result is returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
