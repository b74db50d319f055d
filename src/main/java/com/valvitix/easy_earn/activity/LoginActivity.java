/*
 * Shows the login screen, checks the mobile number and password, and posts them to the login
 * endpoint together with a push token and a device id, passing the reply to LoginResponseHandler.
 * onCreate starts the token request and reads the device id. The device id comes from ANDROID_ID
 * on Android Q and later. On older versions it comes from TelephonyManager, after READ_PHONE_STATE
 * is granted. onRequestPermissionsResult fills in the device id, asks again, or offers the
 * settings page. A login tapped before either value arrives sends an empty string for it.
 */
package com.valvitix.easy_earn.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import java.util.HashMap;

import app.callbacks.LoginResponseHandler;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;
import app.util.MessageHelper;

public class LoginActivity extends BaseActivity2 {

    public RelativeLayout rlRoot;
    public AppCompatEditText etMobile, etPassword;
    public String mobileNo, password;
    public LoginActivity loginActivity;
    public ActivityHelper prefs;
    public SessionStore userSession;
    public MessageHelper utils;
    /**
     * tokenId and deviceId start as empty strings, so the login map carries "" rather than null
     * when the token request has failed or the permission was refused. mobilePattern accepts only
     * one or more ASCII digits, so an empty entry fails it.
     */
    public String tokenId = "", deviceId = "", mobilePattern = "^[0-9]+$";
    public TelephonyManager telephonyManager;
    /**
     * One-entry array, requested with request code 1 in onCreate and again from
     * onRequestPermissionsResult.
     */
    public static String [] permissions = {Manifest.permission.READ_PHONE_STATE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginActivity = this;
        prefs = new ActivityHelper(loginActivity);
        utils = new MessageHelper();

        rlRoot = findViewById(R.id.rlRoot);
        userSession = new SessionStore(loginActivity);

        etMobile = findViewById(R.id.etMobile);
        etPassword = findViewById(R.id.etPassword);

        // The token arrives asynchronously, and the listener runs later on the main thread.
        // tokenId is only set on success; on failure the exception is logged and tokenId keeps its
        // current value.
        FirebaseMessaging.getInstance(FirebaseApp.getInstance()).getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.e("Token Error", "getInstanceId failed", task.getException());
                            return;
                        }
                        tokenId = task.getResult();
                    }
                });

        // Q is API 29. Below it, getDeviceId needs READ_PHONE_STATE, so it is read here only if
        // the permission is already held. Otherwise the request goes out with code 1 and the id is
        // filled in by onRequestPermissionsResult. telephonyManager is assigned only in this
        // branch, which is also the only path that requests the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(LoginActivity.this, permissions, 1);
            else
                deviceId = telephonyManager.getDeviceId();
        }

        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileNo = etMobile.getText().toString();
                password = etPassword.getText().toString();

                // Examples: "9876543210" passes, "" and "+91 98765" fail the pattern, and 21
                // digits fail the length check. The password is only checked for being non-empty.
                if (mobileNo.length() > 20 || !mobileNo.matches(mobilePattern)) {
                    etMobile.setError("Enter Valid Mobile Number");
                    etMobile.requestFocus();
                } else if (password.isEmpty()) {
                    etPassword.setError("Enter Password");
                    etPassword.requestFocus();
                } else {
                    // The credential keys go into the map from RequestParams.startRequest(prefs). Any entry there with
                    // the same key is replaced.
                    HashMap<String, String> data = RequestParams.startRequest(prefs);
                    data.put("mobile_no", mobileNo);
                    data.put("password", password);
                    data.put("tokenid", tokenId);
                    data.put("deviceid", deviceId);


                    // LoginActivity.this.loginActivity is the same instance stored in onCreate.
                    RequestSender requestSender = new RequestSender(LoginActivity.this.loginActivity, "https://backend.example/mobileapp/loginUserNew", data, new LoginResponseHandler(LoginActivity.this));
                    requestSender.execute();
                }
            }
        });

        findViewById(R.id.btnSignup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
                // finish() removes this screen, so Back from the signup screen does not come back
                // here.
                finish();
                startActivity(intent);
            }
        });

        findViewById(R.id.btnForgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotActivity.class);
                finish();
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made in onCreate; other codes go to the superclass.
        if (requestCode == 1) {
            Log.e("Permission Message","Received response for all permissions request.");

            // Every requested permission has to be granted.
            boolean granted = false;
            // An empty grantResults array, as delivered when the request is interrupted, leaves
            // granted false.
            if (grantResults.length >= 1) {
                granted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }
            if (granted) {
                // All required permissions have been granted.
                deviceId = telephonyManager.getDeviceId();
            } else {

                // A true rationale means the user refused without choosing not to be asked again,
                // so the request is repeated. A false one leads to an indefinite Snackbar whose
                // Settings action opens this package's app-details page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                    ActivityCompat.requestPermissions(LoginActivity.this, LoginActivity.permissions, 1);
                } else {
                    // Display a SnackBar with a button to open the app settings
                    final Snackbar snackbar = Snackbar.make(rlRoot, "Permission is required.", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
                    snackbar.setAction("Settings", new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    snackbar.show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
