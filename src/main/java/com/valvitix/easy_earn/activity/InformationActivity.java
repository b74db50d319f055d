/*
 * Shows an information page whose toolbar title comes from the "title" extra. Its type comes from
 * the "type" extra and is sent to getInfo. A StartApp ad and a banner ad are shown first. The
 * request then carries the base RequestParams values plus the type, and InformationCallback
 * receives the reply together with this activity, so the public WebView and root layout are set
 * before it runs.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdManager;
import base.BaseActivity2;
import app.callbacks.InformationCallback;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;

import java.util.HashMap;

public class InformationActivity extends BaseActivity2 {

    /*
    * @param (String) type - The Requested Information Type
    * @param (String) title - The Requested Information Title
    * */

    public InformationActivity activity;
    public ActivityHelper params;
    public WebView infoWebView;
    public RelativeLayout rootLayout;
    public String infoType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        params = new ActivityHelper(activity);
        rootLayout = (RelativeLayout) findViewById(R.id.rlRoot);
        infoWebView = (WebView) findViewById(R.id.wvInfo);

        // Kept in a field as well as being sent, so the activity keeps the requested type after
        // the request is built.
        infoType = getIntent().getStringExtra("type");
        LinearLayout bannerAds=findViewById(R.id.adsLayout);

        // Requested from the StartApp SDK before the banner and the network request.
        StartAppAd.showAd(this);

        AdManager.getInstance().showBannerAd(this,bannerAds);

        HashMap<String, String> postParams = RequestParams.startRequest(params);
        // Put after startRequest, so any "type" key already in the base parameters is overwritten.
        postParams.put("type", infoType);

        new RequestSender(
                activity,
                "https://api.example/mobileapp/getInfo",
                postParams,
                new InformationCallback(this)
        ).execute();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
