/*
 * Post-withdrawal screen that sets up a toolbar with up navigation, loads banner and interstitial
 * ads, and offers buttons to share a referral message and open the app's store page. All setup
 * happens in onCreate. The two click listeners read userSession and activity, so both must be
 * assigned before any tap can arrive. Interstitials come from two sources: the shared AdHolder,
 * filled through AdLoadCallback and shown with AdFullScreenCallback, and AdManager's own load.
 */
package com.valvitix.easy_earn.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valvitix.easy_earn.R;

import ads.AdManager;

import app.callbacks.AdFullScreenCallback;
import app.callbacks.AdHolder;
import app.callbacks.AdLoadCallback;

import app.session.SessionStore;

public class ThanksWithdrawActivity extends AppCompatActivity {

    public SessionStore userSession;

    public ThanksWithdrawActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_thanks_withdraw);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is only non-null because setSupportActionBar ran just above, so
        // these calls must stay after it.
        getSupportActionBar().setTitle("Thanks For Withdraw");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        userSession = new SessionStore(this);

        LinearLayout adsLayout = findViewById(R.id.adsLayout);

        AdHolder.initialize(activity);

        // Preload an interstitial ad
        AdHolder loadHolder = AdHolder.getInstance();
        // InterstitialAd.load is asynchronous, so the check just below never sees the ad requested
        // here, only one cached in the holder by an earlier load.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial),
                new AdRequest.Builder().build(), new AdLoadCallback(loadHolder));

        // Show the cached interstitial if it is ready, otherwise request a new one
        AdHolder showHolder = AdHolder.getInstance();
        // Shows only an ad already in loadedAd, then attaches the full-screen callback to that
        // same ad object.
        if (showHolder.loadedAd != null) {
            showHolder.loadedAd.show(activity);
            showHolder.loadedAd.setFullScreenContentCallback(new AdFullScreenCallback(showHolder));
        } else {
            // With nothing cached, a second load is issued, so two loads through AdHolder
            // callbacks can be in flight at once.
            InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial),
                    new AdRequest.Builder().build(), new AdLoadCallback(showHolder));
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        findViewById(R.id.btnShareApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // The referral code is read from the session at tap time, so it reflects the
                // stored user info when the button is pressed.
                String content = "Download Earn Cash App and Get Rs 50 and Win FREE Bluetooth, Headphone and many more Prize Every Day.\nBest Earn Money App.\nDownload Now and Use My Refer Code "+userSession.getUserInfo().get("referal");

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, content);

                startActivity(share);
            }
        });

        findViewById(R.id.btnRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String url = "market://details?id="+ activity.getPackageName();
                // The market: URI opens this package's page in a store app; the catch turns a
                // missing handler into a toast instead of a crash.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, " unable to find app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The banner goes into adsLayout, and AdManager starts its own interstitial load, separate
        // from the AdHolder loads above.
        AdManager.getInstance().showBannerAd(this,adsLayout);
        AdManager.getInstance().loadInterstitialAd(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back; the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
