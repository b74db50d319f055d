/*
 * Runs the earn-points screen in one of two modes chosen by the launching intent: a prize wheel,
 * or a set of daily and social-follow tasks. On creation it asks the server for the user's point
 * status, which EarnPointStatusCallback handles with this activity, and it wires the click
 * handlers. A task click opens its target and, when that task's flag is "1", sets the flag to "0"
 * and calls claimPoints. claimPoints shows showEarnedDialog at once for the daily task and
 * schedules an EarnPointTask for the others. showEarnedDialog posts the award, and a result of "1"
 * resets the flag and turns the card stroke white; the spin button instead picks a slot and
 * animates the wheel through setWheelAnimation.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;
import com.valvitix.easy_earn.R;


import ads.AdManager;

import app.callbacks.EarnPointStatusCallback;
import app.callbacks.EarnPointTask;
import app.callbacks.WheelAnimationListener;

import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.ResponseCallback;
import app.session.SessionStore;

import app.util.MessageHelper;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class EarnPointActivity extends AppCompatActivity {

    /**
     * Starting value for both rotation fields, so the first spin turns from 0 degrees.
     */
    public static final int DEFAULT_INDEX = 0;
    public EarnPointActivity context;
    public ActivityHelper helper;
    public SessionStore sessionStore;
    public RelativeLayout rootLayout;
    public MessageHelper messageHelper;
    public AlertDialog dialog;
    public LinearLayout spinLayout, buttonsLayout;
    public AppCompatImageView wheelImage;
    public AppCompatButton spinWheelLayout, spinTimerText;
    public MaterialCardView youtubeCard, telegramCard, instagramCard, facebookCard, dailyCard;
    /**
     * rotation holds the end angle of the last spin and startRotation the angle the next spin
     * starts from; both stay 0 until the first spin.
     */
    public int rotation = DEFAULT_INDEX, startRotation = DEFAULT_INDEX;
    /**
     * Claim flags per task, all empty at start; only "1" lets a click claim, and the handler sets
     * it to "0" first so repeated taps before the server answers do not claim twice.
     */
    public String facebookFlag = "", instagramFlag = "", telegramFlag = "", youtubeFlag = "", dailyFlag = "";
    /**
     * Slot numbers on the wheel; a value n maps to the 30 degree sector starting at (n - 1) * 30
     * degrees, and the spin handler maps it to wonPoints.
     */
    public int[] wheelSlots = {1, 2, 4, 7, 9, 10, 12};
    /**
     * Points string for the latest spin result, "0" before any spin.
     */
    public String wonPoints = "0";
    /**
     * Only cancelled in onDestroy, and null there when no timer has been assigned.
     */
    public CountDownTimer spinTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_point);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow shown here is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = EarnPointActivity.this;
        helper = new ActivityHelper(context);
        messageHelper = new MessageHelper();
        sessionStore = new SessionStore(context);
        rootLayout = findViewById(R.id.rlRoot);

        spinLayout = findViewById(R.id.llSpin);
        buttonsLayout = findViewById(R.id.llBtns);

        // intent_from 1 shows the wheel titled Earn Point and any other value shows the task
        // buttons titled Daily Point; with no extra, neither the visibility nor the title is
        // changed here.
        if (getIntent().hasExtra("intent_from")) {
            if (getIntent().getIntExtra("intent_from", 0) == 1) {
                spinLayout.setVisibility(View.VISIBLE);
                buttonsLayout.setVisibility(View.GONE);
                getSupportActionBar().setTitle("Earn Point");
            } else {
                spinLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.VISIBLE);
                getSupportActionBar().setTitle("Daily Point");
            }
        }

        wheelImage = findViewById(R.id.imgWheel);
        spinWheelLayout = findViewById(R.id.btnSpinWheel);
        spinTimerText = findViewById(R.id.btnWheelTimer);

        youtubeCard = findViewById(R.id.cvYoutubePoint);
        telegramCard = findViewById(R.id.cvTelegramPoint);
        instagramCard = findViewById(R.id.cvInstagramPoint);
        facebookCard = findViewById(R.id.cvFacebookPoint);
        dailyCard = findViewById(R.id.cvDailyPoint);

        // Status request carrying the base parameters from RequestParams.startRequest plus the
        // logged-in userid.
        HashMap<String, String> data = RequestParams.startRequest(helper);
        data.put("userid", sessionStore.getUserInfo().get("userid"));
        new RequestSender(context, "https://api.rewards.example/mobileapp/checkUserPoints", data, new EarnPointStatusCallback(this)).execute();

        spinWheelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding both buttons first stops the user from starting another spin while the
                // wheel is still turning.
                spinWheelLayout.setVisibility(View.GONE);
                spinTimerText.setVisibility(View.GONE);

                Random rand = new Random();
                // Uniform index 0 to 6, so each of the seven slots is equally likely.
                int selected = rand.nextInt(wheelSlots.length);
                int result1 = wheelSlots[selected];
                // Every slot value has a branch, so wonPoints is set on every spin.
                if (result1 == 1) wonPoints = "10";
                else if (result1 == 2) wonPoints = "20";
                else if (result1 == 4) wonPoints = "25";
                else if (result1 == 7) wonPoints = "0";
                else if (result1 == 9) wonPoints = "5";
                else if (result1 == 10) wonPoints = "0";
                else if (result1 == 12) wonPoints = "15";
                // Start from where the last spin stopped, reduced to one turn: a previous stop at
                // 1335 gives 1335 % 360 = 255, so the wheel does not jump back before turning.
                startRotation = rotation % 360;
                // four full turns, then stop on the middle of the chosen 30 degree slot
                rotation = 1440 - ((result1 - 1) * 30 + 15);
                // Worked example: slot 4 gives 1440 - (3 * 30 + 15) = 1335; over all slots the
                // target runs from 1095 (slot 12) to 1425 (slot 1).
                setWheelAnimation();
            }
        });

        findViewById(R.id.rlDailyPoint).setOnClickListener(v -> {
            // An empty flag and any value other than "1" both end in the same message; only "1"
            // claims.
            if (dailyFlag.equals("")) {
                messageHelper.showMessage(rootLayout, " Please try tomorrow.");
            } else {
                if (dailyFlag.equals("1")) {
                    // Cleared before claiming so a second tap cannot claim again while the ad and
                    // dialog are running.
                    dailyFlag = "0";
                    AdManager.getInstance().showInterstitialAd(this);
                    // Daily is the one action claimPoints handles at once, opening the earned
                    // dialog without delay.
                    claimPoints(this, "daily");
                } else {
                    messageHelper.showMessage(rootLayout, " Please try tomorrow.");
                }
            }
        });

        findViewById(R.id.rlFacebookPoint).setOnClickListener(v -> {
            try {
                // The link is aimed at the Facebook app package first; if no activity handles it,
                // startActivity throws and the catch opens the same link with any handler, such as
                // a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.facebook.katana");
                intent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("error", e.toString());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/")));
            }
            // The claim runs whichever way the page opened, and only while the flag is "1"; for
            // this task claimPoints schedules the award for later.
            if (!facebookFlag.equals("")) {
                if (facebookFlag.equals("1")) {
                    facebookFlag = "0";
                    AdManager.getInstance().showInterstitialAd(this);
                    claimPoints(this, "facebook");
                }
            }
        });

        findViewById(R.id.rlInstagramPoint).setOnClickListener(v -> {
            PackageManager packageManager = getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the app is not installed, which
                // skips the app intent and opens the web profile instead.
                packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.instagram.android");
                intent.setData(Uri.parse("http://instagram.com/_u/exampleaccount_"));
                startActivity(intent);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("error", e.toString());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/exampleaccount")));
            }
            if (!instagramFlag.equals("")) {
                if (instagramFlag.equals("1")) {
                    instagramFlag = "0";
                    // Unlike the daily, Facebook and YouTube handlers, no interstitial is shown
                    // before this claim.
                    claimPoints(this, "instagram");
                }
            }
        });

        findViewById(R.id.rlTelegramPoint).setOnClickListener(v -> {
            PackageManager packageManager = getPackageManager();
            try {
                // The inner try checks the first client package and then the second; only when
                // both are missing does the exception reach the outer catch, which opens the web
                // link.
                try {
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException ignored) {
                    packageManager.getPackageInfo("org.thunderdog.challegram", PackageManager.GET_ACTIVITIES);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // No package is set on this intent, so any installed handler for the tg scheme may
                // open it.
                intent.setData(Uri.parse("tg://resolve?domain=examplechannel"));
                startActivity(intent);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("error", e.toString());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel")));
            }
            if (!telegramFlag.equals("")) {
                if (telegramFlag.equals("1")) {
                    telegramFlag = "0";
                    claimPoints(this, "telegram");
                }
            }
        });

        findViewById(R.id.rlYoutubeVideoPoint).setOnClickListener(v -> {
            PackageManager packageManager = getPackageManager();
            try {
                // Same installed-app check as the Instagram handler; both branches open the same
                // video link.
                packageManager.getPackageInfo("com.google.android.youtube", PackageManager.GET_ACTIVITIES);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.google.android.youtube");
                intent.setData(Uri.parse("https://www.youtube.com/watch?v=exampleVid1&ab_channel=ExampleChannel"));
                startActivity(intent);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("error", e.toString());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=exampleVid1&ab_channel=ExampleChannel")));
            }
            if (!youtubeFlag.equals("")) {
                if (youtubeFlag.equals("1")) {
                    youtubeFlag = "0";
                    AdManager.getInstance().showInterstitialAd(this);
                    claimPoints(this, "youtube");
                }
            }
        });

        // Ads are requested after the handlers are wired; the interstitial is loaded here, before
        // any showInterstitialAd call that the click handlers or showEarnedDialog can make.
        LinearLayout adsLayout = findViewById(R.id.adsLayout);
        AdManager.getInstance().showBannerAd(this, adsLayout);
        LinearLayout mrecLayout = findViewById(R.id.mrecad);
        AdManager.getInstance().showMrecAd(this, mrecLayout);

        AdManager.getInstance().showBannerAd(this, findViewById(R.id.adsLayout));
        AdManager.getInstance().loadInterstitialAd(this);

    }

    /**
     * Turns the wheel from startRotation to rotation around the image centre (pivot 0.5, 0.5 of
     * its own size) over 3.6 seconds, slowing toward the end. fillAfter keeps the final angle on
     * screen; without it the wheel would snap back to 0 and the next startRotation would not match
     * what the user sees. WheelAnimationListener receives this activity for the animation events.
     */
    void setWheelAnimation() {

        RotateAnimation anim = new RotateAnimation(startRotation, rotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(3600);
        anim.setFillAfter(true);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setAnimationListener(new WheelAnimationListener(this));
        wheelImage.startAnimation(anim);
    }

    /**
     * Shows an interstitial and an earned-points dialog for action, then posts the award to the
     * server. The text covers five actions; any other action keeps the layout's default text and
     * sends no points key. The dialog is kept in the dialog field and can be closed by back or a
     * tap outside.
     */
    public void showEarnedDialog(String action) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_earned_points, null);
        AppCompatTextView txtGetPoints = view.findViewById(R.id.txtGetPoints);
        AdManager.getInstance().showInterstitialAd(this);
        if (action.equals("daily"))
            txtGetPoints.setText("You are earned 10 Point for daily check");
        else if (action.equals("facebook"))
            txtGetPoints.setText("You are earned 10 Point for like our facebook page");
        else if (action.equals("instagram"))
            txtGetPoints.setText("You are earned 10 Point for follow us on instagram");
        else if (action.equals("telegram"))
            txtGetPoints.setText("You are earned 10 Point for join telegram");
        else if (action.equals("youtube"))
            txtGetPoints.setText("You are earned 10 Point for youtube video");
        builder.setView(view);
        builder.setCancelable(true);
        dialog = builder.create();
        // Transparent window background so only the inflated layout's own shape shows; it comes
        // after create(), once the dialog and its window exist.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        // Sent points are 10 for every action except telegram, which sends 25.
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("userid", sessionStore.getUserInfo().get("userid"));
        hm.put("type", action);
        if (action.equals("daily")) hm.put("points", "10");
        else if (action.equals("facebook")) hm.put("points", "10");
        else if (action.equals("instagram")) hm.put("points", "10");
        else if (action.equals("telegram")) hm.put("points", "25");
        else if (action.equals("youtube")) hm.put("points", "10");

        new RequestSender(context, "https://api.rewards.example/mobileapp/saveUserPoints", hm, new ResponseCallback() {
            @Override
            public void onSuccess(String output) {
                // The success output is shown to the user as received.
                messageHelper.showMessage(rootLayout, output);
            }

            @Override
            public void onError(String error) {

                try {
                    // The body is read as JSON with a result field: result "1" sets the action's
                    // flag to "0" and turns its card stroke white, any other result shows a
                    // generic message, and a body that is not JSON or has no result only prints a
                    // stack trace.
                    JSONObject jsonObject = new JSONObject(error);
                    String result = jsonObject.getString("result");

                    if (result.equals("1")) {
                        if (action.equals("daily")) {
                            dailyFlag = "0";
                            dailyCard.setStrokeColor(getResources().getColor(R.color.white));
                        } else if (action.equals("facebook")) {
                            facebookFlag = "0";
                            facebookCard.setStrokeColor(getResources().getColor(R.color.white));
                        } else if (action.equals("instagram")) {
                            instagramFlag = "0";
                            instagramCard.setStrokeColor(getResources().getColor(R.color.white));
                        } else if (action.equals("telegram")) {
                            telegramFlag = "0";
                            telegramCard.setStrokeColor(getResources().getColor(R.color.white));
                        } else if (action.equals("youtube")) {
                            youtubeFlag = "0";
                            youtubeCard.setStrokeColor(getResources().getColor(R.color.white));
                        }
                    } else
                        messageHelper.showMessage(rootLayout, "Something went wrong.");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute();
    }

    /**
     * Single entry point for every claim: daily opens the dialog at once and the others post an
     * EarnPointTask. new Handler() binds to the calling thread's looper, which is the UI thread
     * when called from the click handlers, so the task runs there.
     */
    public static void claimPoints(EarnPointActivity activity, String flag) {
        if (flag.equals("daily")) {
            activity.showEarnedDialog(flag);
        } else {
            // other actions are credited after a 15 second delay
            new Handler().postDelayed(new EarnPointTask(activity, flag), 15000);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a running countdown from ticking after the screen is gone.
        super.onDestroy();
        if (spinTimer != null) {
            spinTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back, and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
