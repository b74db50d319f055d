/*
 * Offers a rewarded video through the AppLovin MAX rewarded ad and credits points once the SDK
 * reports a reward. onCreate loads the ad and wires the tap target, and the listener keeps one ad
 * ready by reloading after every close or failed show. onUserRewarded shows a Unity interstitial
 * and a points dialog, then sends the credit request through RequestSender with the user id from
 * SessionStore. Banners from AdManager and UnityAdManager both go into the same adsLayout
 * container.
 */
package com.valvitix.easy_earn;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import ads.AdManager;

import app.callbacks.SaveUserPointsCallback;
import app.session.ActivityHelper;
import app.session.RequestSender;
import app.session.SessionStore;

import unityads.UnityAdManager;

import app.util.MessageHelper;

import java.util.HashMap;

public class AdsActivity extends AppCompatActivity implements MaxRewardedAdListener
{
    public AdsActivity activity;
    public SessionStore userSession;
    public MessageHelper helper;
    public MaxRewardedAd rewardedAd;
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        {
            getSupportActionBar().setTitle("Ads Video");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        activity = this;
        new ActivityHelper(activity);
        helper = new MessageHelper();
        userSession = new SessionStore(activity);

        // The ad is bound to this activity, and the listener is set before loadAd so the first
        // load result reaches the callbacks below.
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_AD_UNIT_ID", this );
        rewardedAd.setListener(this);
        rewardedAd.loadAd();

        findViewById(R.id.rlAdsPoint).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v)
            {


                // isReady is false while a load is pending, after a failed load, or just after a
                // show until the reload finishes; in those cases only the message appears.
                if ( rewardedAd.isReady() )
                {
                    rewardedAd.showAd();
                }
                else
                {
                    helper.showMessage(v," Please try tomorrow.");
                }
            }
        });

        AdManager.getInstance().showBannerAd(this, findViewById(R.id.adsLayout));
        //unity ads
        UnityAdManager.getInstance().showBannerAd(this, findViewById(R.id.adsLayout));
        UnityAdManager.getInstance().preloadInterstitialAd();
    }

    @Override
    public final void onAdLoaded(MaxAd ad)
    {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad)
    {

    }

    @Override
    public final void onAdHidden(MaxAd ad)
    {
        // Each rewarded ad is shown only once, so the next one is loaded as soon as this one
        // closes.
        rewardedAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad)
    {

    }

    /**
     * Nothing reloads here, so after a failed load a tap keeps showing the message until the
     * activity is created again.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error)
    {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad)
    {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad)
    {

    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward)
    {
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_earned_points, null);

        AppCompatTextView txtGetPoints = dialogView.findViewById(R.id.txtGetPoints);

        //unity ad
        UnityAdManager.getInstance().showInterstitialAd(this);

        txtGetPoints.setText( "You are earned 10 Point for Video ");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Setting AlertParams directly gives the same result as calling setView and
        // setCancelable(true).
        AlertController.AlertParams params = builder.P;
        params.mView = dialogView;
        params.mCancelable = true;
        dialog = builder.create();

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Sends the user id, type "ads" and a fixed 10 points, matching the dialog text; the
        // request goes out right after the dialog is shown and does not wait for it to close.
        HashMap<String, String> args = new HashMap<>();
        args.put("userid", userSession.getUserInfo().get("userid"));
        args.put("type","ads");
        args.put("points","10");

        RequestSender requestSender = new RequestSender(
                activity,
                "https://api.points-backend.example/mobileapp/saveUserPoints",
                args,
                new SaveUserPointsCallback()
        );

        requestSender.execute();
    }
}
