/*
 * Shows a match screen from intent extras. The extras give the two team names, the two team ids
 * sent to the player-list endpoint, and an HTML description shown in a WebView. The player list
 * for each team has its own adapter, built with the marker "1" or "2". The reply goes to
 * PlayerListResponseHandler. The description is placed into a fixed HTML wrapper before loading,
 * and a banner ad is shown at the end.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;

import ads.AdManager;
import app.callbacks.PlayerListResponseHandler;
import app.model.PlayerItem;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import text.HtmlBuilder;
import app.ui.PlayerAdapter;

public class PlayerListActivity extends BaseActivity2 {

    public PlayerListActivity self;
    public PlayerAdapter team1Adapter, team2Adapter;
    public RecyclerView rvPlayer1, rvPlayer2;
    public ArrayList<PlayerItem> team1Players, team2Players;
    public ActivityHelper prefs;
    public RelativeLayout rlRoot;
    public AppCompatTextView team1Text, team2Text;
    public WebView liveUpdateWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Match");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        self = this;
        prefs = new ActivityHelper(self);
        rlRoot = findViewById(R.id.rlRoot);

        liveUpdateWebView = findViewById(R.id.wvLiveUpdate);

        team1Players = new ArrayList<>();
        team2Players = new ArrayList<>();

        team1Text = findViewById(R.id.txtTeam1);
        team2Text = findViewById(R.id.txtTeam2);

        rvPlayer1 = findViewById(R.id.rvPlayer1);
        rvPlayer2 = findViewById(R.id.rvPlayer2);
        rvPlayer1.setNestedScrollingEnabled(false);
        rvPlayer2.setNestedScrollingEnabled(false);

        // "1" and "2" tell the two adapters apart. The players lists above are kept per team in
        // the same way.
        team1Adapter = new PlayerAdapter(self, "1");
        team2Adapter = new PlayerAdapter(self, "2");

        team1Text.setText(getIntent().getStringExtra("team1_name"));
        team2Text.setText(getIntent().getStringExtra("team2_name"));

        LinearLayout layout = findViewById(R.id.adsLayout);


        HashMap<String, String> data = RequestParams.startRequest(prefs);
        // getStringExtra returns null for a missing extra, and that null goes into the request map
        // as is.
        data.put("team1", getIntent().getStringExtra("team1"));
        data.put("team2", getIntent().getStringExtra("team2"));

        RequestSender requestSender = new RequestSender(self, "https://backend.example/mobileapp/getPlayerList", data, new PlayerListResponseHandler(PlayerListActivity.this));
        requestSender.execute();


        String mimeType = "text/html";

        String encoding = "utf-8";

        // The description extra goes straight into the body without escaping. The style rule
        // scales images down to the WebView's width while keeping their aspect ratio.
        String htmlData = HtmlBuilder.build("<html>",
                "<head> <style>img{display: inline;height: auto;max-width: 100%;}</style> </head>",
                "<body style='color:#333; font-size:17px; line-height:25px; font-family:montserrat'>" + getIntent().getStringExtra("description") + "</body>",
                "</html>");

        // With a null base URL the content loads as about:blank, so relative links or images in
        // the description have no base to resolve against.
        liveUpdateWebView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);

        AdManager.getInstance().showBannerAd(PlayerListActivity.this, layout);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
