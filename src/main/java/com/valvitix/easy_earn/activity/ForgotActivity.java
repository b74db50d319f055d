/*
 * Lets a user request a password reset by mobile number. The verify button checks the typed number
 * and, if it passes, sends it with the base request parameters to the server;
 * ForgotPasswordCallback handles the reply using this activity. An ad from the StartApp SDK is
 * shown as the screen opens, and a login button returns to LoginActivity.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import app.util.MessageHelper;

import java.util.HashMap;

import app.callbacks.ForgotPasswordCallback;

import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;

public class ForgotActivity extends AppCompatActivity {

    public ForgotActivity context;
    public ActivityHelper helper;
    public MessageHelper messageHelper;
    public LinearLayout verifyMobileLayout, verifiedMobileLayout;
    public RelativeLayout rootLayout;
    public AppCompatEditText mobileInput;
    public String mobilePattern = "^(\\+91[\\-\\s]?)?[0]?[6789]\\d{9}$";
    public String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);

        context = ForgotActivity.this;
        helper = new ActivityHelper(context);
        messageHelper = new MessageHelper();

        rootLayout = findViewById(R.id.rlRoot);

        verifyMobileLayout = findViewById(R.id.llVerifyMobile);
        verifiedMobileLayout = findViewById(R.id.llVerifiedMobile);
        mobileInput = findViewById(R.id.etMobile);

        StartAppAd.showAd(this);

        findViewById(R.id.btnVerify).setOnClickListener(v -> {
            mobile = mobileInput.getText().toString();
            // A number passes only if it is exactly 10 characters and matches mobilePattern. At
            // that length the optional prefixes cannot fit, so it must be a digit from 6 to 9
            // followed by nine digits: 9000000000 passes and 5000000000 fails.
            if (mobile.length() == 10 && mobile.matches(mobilePattern)) {
                HashMap<String, String> data = RequestParams.startRequest(helper);
                data.put("mobile_no", mobile);
                new RequestSender(context, "https://api.rewards.example/mobileapp/forgotPassword", data, new ForgotPasswordCallback(this)).execute();
            } else {
                mobileInput.setError("Enter Valid Mobile Number");
                mobileInput.requestFocus();
            }
        });

        findViewById(R.id.btnLogin).setOnClickListener(v -> {
            Intent intent = new Intent(ForgotActivity.this, LoginActivity.class);
            // finish() only marks this screen to close, so the next line still starts
            // LoginActivity, and back from there does not return here.
            finish();
            startActivity(intent);
        });
    }


}
