/*
 * Scratch-card screen that chooses a random reward of 0–19 points when it opens and shows it under
 * the scratch layer. It asks the server for the user's limit through fetchLimit, with the response
 * handled by ScratchCardLimitCallback. When the card is revealed, RevealListener reads points and
 * dialog from this activity to show the reward popup. That is why these fields are public and must
 * be set before any reveal can happen.
 */
package com.valvitix.easy_earn.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;

import app.callbacks.ScratchCardLimitCallback;
import app.session.RequestSender;
import app.session.SessionStore;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import java.util.HashMap;
import java.util.Random;

import app.util.MessageHelper;

/**
 * The type Scratch card activity.
 */
public class ScratchCardActivity extends BaseActivity2
{
    public static final int INITIAL_POINTS = 0;
    public int revealCount = 0;
    /**
     * Overwritten in onCreate with the random reward. RevealListener shows this same value in the
     * popup.
     */
    public int points = INITIAL_POINTS;
    public TextView pointsText;
    public ConstraintLayout rootLayout;
    public SessionStore sessionManager;

    public ProgressBar loadingBar;
    public TextView limitText;
    public CardView cardView;

    public MessageHelper appHelper;
    /**
     * Created once in onCreate and filled later by RevealListener when the card is revealed.
     */
    public Dialog dialog;

    public ScratchView scratchView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Scratch Card");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayout mrecAdLay = this.findViewById(R.id.mrecad);
        AdManager.getInstance().showMrecAd(this, mrecAdLay);

        pointsText = findViewById(R.id.scratchPointsTv);
        rootLayout = findViewById(R.id.rlRoot);
        sessionManager = new SessionStore(this);
        appHelper = new MessageHelper();

        limitText = findViewById(R.id.limit_tv);
        scratchView = findViewById(R.id.scratchView);
        loadingBar = findViewById(R.id.progressBar);
        cardView = findViewById(R.id.cardView);

        // The limit request runs before the card is set up. The reward is still chosen locally,
        // whatever the server returns.
        fetchLimit();

        Random r = new Random();
        // nextInt(20) returns 0 to 19 inclusive, so a reveal can award zero points.
        points = r.nextInt(20);
        pointsText.setText("you`ve got " + points + " points");

        dialog = new Dialog(this);

        // The listener keeps this activity to read points and dialog. Both are assigned above, so
        // a reveal never sees them unset.
        scratchView.setRevealListener(new RevealListener(this));

        LinearLayout bannerAdLay = this.findViewById(R.id.adsLayout);
        AdManager.getInstance().showBannerAd(this, bannerAdLay);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetch limit.
     */
    public final void fetchLimit()
    {
        // The loading bar is shown here while the request is in flight. Nothing in this method
        // hides it again.
        loadingBar.setVisibility(View.VISIBLE);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // The user id comes from the stored session, and type "0" is sent as given with it.
        stringStringHashMap.put("userid", sessionManager.getUserInfo().get("userid"));
        stringStringHashMap.put("type", "0");
        RequestSender request = new RequestSender(ScratchCardActivity.this, "https://app.example/mobileapp/getLimit", stringStringHashMap, new ScratchCardLimitCallback(ScratchCardActivity.this));
        request.execute();
    }
}
