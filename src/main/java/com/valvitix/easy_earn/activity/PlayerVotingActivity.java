/*
 * Lets the user vote for a captain, a vice-captain and a wicket-keeper in one match. onCreate
 * posts the team ids, the match id, the start time and the user id to the player-list endpoint and
 * passes the reply to PlayerVotingResponseHandler. The three chosen ids are public fields that
 * start empty; this class only reads them. The submit button checks them in a fixed order and then
 * posts the choices to the vote-saving endpoint. The winner text views are found here for later
 * use.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;

import ads.AdManager;
import app.callbacks.PlayerVotingResponseHandler;
import app.callbacks.VoteSubmitResponseHandler;
import app.model.PlayerModel;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;
import app.ui.PlayerVotingAdapter;
import app.util.MessageHelper;

public class PlayerVotingActivity extends BaseActivity2 {

    public PlayerVotingActivity self;
    public RecyclerView rvPlayer;
    public ArrayList<PlayerModel> players;
    public ActivityHelper prefs;
    public SessionStore userSession;
    public RelativeLayout rlRoot;
    public AppCompatButton btnSubmit;
    public MessageHelper utils;
    public PlayerVotingAdapter playerAdapter;
    public AppCompatTextView txtPlayerCaptain, txtPercentCaptain, txtPlayerViceCaptain, txtPercentViceCaptain, txtPlayerWicketKeeper, txtPercentWicketKeeper;
    public LinearLayout llWinner;
    /**
     * An empty string means no player has been picked for that role yet; submit compares each id
     * against "".
     */
    public String captainId = "", viceCaptainId = "", wicketKeeperId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_voting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Voting for your favorite player");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        self = this;
        prefs = new ActivityHelper(self);
        userSession = new SessionStore(self);
        utils = new MessageHelper();
        rlRoot = findViewById(R.id.rlRoot);
        btnSubmit = findViewById(R.id.btnSubmit);

        // For VoteWinner Layout //

        llWinner = findViewById(R.id.llWinner);
        txtPlayerCaptain = findViewById(R.id.txtPlayerCaptain);
        txtPercentCaptain = findViewById(R.id.txtPercentCaptain);
        txtPlayerViceCaptain = findViewById(R.id.txtPlayerVCaptain);
        txtPercentViceCaptain = findViewById(R.id.txtPercentVCaptain);
        txtPlayerWicketKeeper = findViewById(R.id.txtPlayerWKeeper);
        txtPercentWicketKeeper = findViewById(R.id.txtPercentWKeeper);

        players = new ArrayList<>();

        rvPlayer = findViewById(R.id.rvPlayer);
        rvPlayer.setNestedScrollingEnabled(false);

        playerAdapter = new PlayerVotingAdapter(self);

        LinearLayout layout = findViewById(R.id.adsLayout);

        AdManager.getInstance().showBannerAd(PlayerVotingActivity.this, layout);

        // This is the same endpoint PlayerListActivity calls, with the match id, the start time
        // and the user id added.
        HashMap<String, String> data = RequestParams.startRequest(prefs);
        data.put("team1", getIntent().getStringExtra("team1"));
        data.put("team2", getIntent().getStringExtra("team2"));
        data.put("match_id", getIntent().getStringExtra("match_id"));
        data.put("match_start_time", getIntent().getStringExtra("match_start_time"));

        HashMap<String, String> hashMap = userSession.getUserInfo();
        data.put("userid", hashMap.get("userid"));

        RequestSender requestSender = new RequestSender(self, "https://backend.example/mobileapp/getPlayerList", data, new PlayerVotingResponseHandler(PlayerVotingActivity.this));
        requestSender.execute();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first missing role in the order captain, vice-captain, wicket-keeper is the
                // one reported. For example, a chosen captain with no vice-captain shows "Select
                // Vice-Captain", whatever the wicket-keeper is.
                if (!captainId.equals("")) {
                    if (!viceCaptainId.equals("")) {
                        if (!wicketKeeperId.equals("")) {

                            // A fresh map is built for each click and hides the outer data. userid
                            // is read from the session again at click time, and the team ids are
                            // not sent.
                            HashMap<String, String> data = RequestParams.startRequest(prefs);
                            data.put("match_id", getIntent().getStringExtra("match_id"));
                            data.put("match_start_time", getIntent().getStringExtra("match_start_time"));
                            data.put("userid", userSession.getUserInfo().get("userid"));
                            data.put("captain_id", captainId);
                            data.put("vice_captain_id", viceCaptainId);
                            data.put("wicket_keeper_id", wicketKeeperId);

                            RequestSender requestSender = new RequestSender(self, "https://backend.example/mobileapp/savePlayerVoting", data, new VoteSubmitResponseHandler(PlayerVotingActivity.this));
                            requestSender.execute();

                        } else {
                            // Each message is shown against rlRoot, and no request is sent.
                            utils.showMessage(rlRoot, "Select Wicket-Keeper");
                        }
                    } else {
                        utils.showMessage(rlRoot, "Select Vice-Captain");
                    }
                } else {
                    utils.showMessage(rlRoot, "Select Captain");
                }
            }
        });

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
