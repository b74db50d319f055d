/*
 * Shows one post: the title extra goes into a text view and the description1 extra into a WebView
 * as HTML. A banner is shown and an interstitial is preloaded. Long presses on the WebView are
 * consumed, so its selection menu does not open. The description is wrapped in fixed HTML before
 * loading.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import ads.AdManager;

public class PostDetailActivity extends BaseActivity2 {

    public AppCompatTextView titleText;
    public WebView descriptionWebView;
    public String title, description;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Post Detail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleText = findViewById(R.id.txtTitle);
        descriptionWebView = findViewById(R.id.txtDescription1);

        LinearLayout layoutAds=findViewById(R.id.adsLayout);
        AdManager.getInstance().loadInterstitialAd(PostDetailActivity.this);
        AdManager.getInstance().showBannerAd(PostDetailActivity.this,layoutAds);

        // The blocker consumes the long press and setLongClickable(false) turns it off as well, so
        // text cannot be selected or copied from the WebView.
        descriptionWebView.setOnLongClickListener(new LongClickBlocker());
        descriptionWebView.setLongClickable(false);

        title = getIntent().getStringExtra("title");
        // The extra key is "description1"; a missing extra gives null.
        description = getIntent().getStringExtra("description1");

        titleText.setText(title);

        String mimeType = "text/html";
        String encoding = "utf-8";


        // The header, the description and the closing tags are joined in that order. The
        // "!important" width rule overrides image widths set inside the description.
        String htmlData = String.join("", new StringBuilder()
                .append("<html><head> <style>img{display: inline;height: auto !important;width: 100%;max-width: 100%;}</style> </head><body style='color:#333; font-size:17px; line-height:25px; font-family:sens-serif'>"),
                description, "</body></html>");

        // The base URL is null, so the page is loaded as about:blank.
        descriptionWebView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
