/*
 * Displays HTML text passed in the "how_win" intent extra inside a WebView. The text is wrapped in
 * a small HTML page that carries inline styles for the body and for images. The toolbar up arrow
 * behaves like the back key.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valvitix.easy_earn.R;

import base.BaseActivity2;
import app.session.ActivityHelper;

public class HowToWinActivity extends BaseActivity2 {

    public HowToWinActivity activity;
    public WebView howWinWebView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_win);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("How to Win?");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;

        ActivityHelper params = new ActivityHelper(activity);
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.rlRoot);
        howWinWebView = (WebView) findViewById(R.id.wvHowWin);

        // Scales images down to the WebView's width while keeping their aspect ratio.
        String extrCss = "img{display: inline;height: auto;max-width: 100%;}";
        String header = "<html><head> <style>" + extrCss + "</style> </head>";
        String bodyContent = "<body style='color:#333; font-size:17px; line-height:25px; font-family:montserrat'>";
        // The extra is inserted as-is; if it is missing, string concatenation places the literal
        // text "null" in the body.
        String howWinDataContent = bodyContent + getIntent().getStringExtra("how_win") + "</body>";
        String footer = "</html>";

        String currentWebContentData = header + howWinDataContent + footer;

        // The base URL is null, so relative links or image paths in the content have no page
        // address to resolve against.
        howWinWebView.loadDataWithBaseURL(null, currentWebContentData, "text/html", "utf-8", null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
