/*
 * Signup screen that validates name, mobile, email and password and posts them to the signup
 * endpoint, with SignupCallback handling the reply. It also sends a messaging token, a device id
 * and a stored referral code, and the first two are gathered while the screen opens. The token
 * arrives asynchronously, so a tap before it lands sends tokenId at its initial value. On API 29
 * and up the device id is the ANDROID_ID setting. Below that it comes from TelephonyManager, after
 * READ_PHONE_STATE is granted. That request uses code 1, and onRequestPermissionsResult finishes
 * it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.SignupCallback;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;

import ads.AdManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import app.util.MessageHelper;

import java.util.HashMap;

/**
 * The type Signup activity.
 */
public class SignupActivity extends BaseActivity2
{
    /**
     * Used for both the first permission request and the retry after a denial.
     */
    public static String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE};
    public RelativeLayout rootLayout;
    public SignupActivity activity;
    public MessageHelper appHelper;
    public ActivityHelper activityHelper;
    public SessionStore sessionManager;
    public AppCompatEditText nameInput;
    public AppCompatEditText mobileInput;
    public AppCompatEditText emailInput;
    public AppCompatEditText passwordInput;
    /**
     * Set only by the getToken listener on success. It keeps its initial value if the task fails
     * or has not finished when Sign Up is tapped.
     */
    public String tokenId = "";
    public String deviceId = "";
    /**
     * Assigned only on the pre-API-29 path. The permission request is also issued only there, so
     * onRequestPermissionsResult can rely on it being set.
     */
    public TelephonyManager telephonyManager;
    public String referralCode = "";
    public String name;
    public String mobile;
    public String email;
    public String password;
    /**
     * String.matches needs the whole input to match, so this allows only digits. The click handler
     * separately caps the length at 25.
     */
    public String mobilePattern = "^[0-9]+$";
    /**
     * Letters and spaces only. For example "Ann Lee" passes, while "Ann2" fails and gets the name
     * error.
     */
    public String namePattern = "^[a-zA-Z ]+$";
    public String emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        activity = this;
        activityHelper = new ActivityHelper(activity);
        appHelper = new MessageHelper();
        rootLayout = findViewById(R.id.rlRoot);
        sessionManager = new SessionStore(activity);
        nameInput = findViewById(R.id.etName);
        mobileInput = findViewById(R.id.etMobile);
        emailInput = findViewById(R.id.etEmail);
        passwordInput = findViewById(R.id.etPassword);

        AdManager.getInstance().loadInterstitialAd(this);
        AdManager.getInstance().showInterstitialAd(this);

        LinearLayout mrecAdLay = this.findViewById(R.id.adsLayout);
        AdManager.getInstance().showBannerAd(this, mrecAdLay);
        com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.m;
        FirebaseMessaging messaging;
        // Messaging instance of the default app, fetched under the class lock
        synchronized (FirebaseMessaging.class)
        {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        messaging.getToken()
                .addOnCompleteListener(new OnCompleteListener<String>()
                {
                    @Override
                    public void onComplete(Task<String> task)
                    {
                        // On failure the error is logged and tokenId is left unchanged, so signup
                        // still proceeds without a fresh token.
                        if (!task.isSuccessful())
                        {
                            Log.e("Token Error", "getInstanceId failed", task.getException());
                            return;
                        }

                        tokenId = task.getResult();
                    }
                });
        // From API 29 the ANDROID_ID setting is used, so no runtime permission is needed on that
        // path.
        if (Build.VERSION.SDK_INT >= 29)
        {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        else
        {
            telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            {
                // Request code 1 must match the check in onRequestPermissionsResult, which reads
                // the id once access is granted.
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
            }
            else
            {
                deviceId = telephonyManager.getDeviceId();
            }
        }
        referralCode = sessionManager.getUserInfo().get("download_referal");
        findViewById(R.id.btnSignup).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                name = nameInput.getText().toString();
                mobile = mobileInput.getText().toString();
                email = emailInput.getText().toString();
                password = passwordInput.getText().toString();
                // Fields are checked in order, and only the first failing one gets the error and
                // focus, so a single tap shows at most one error. The request is sent only when
                // every field passes.
                if (name.isEmpty() || name.length() > 25 || !name.matches(namePattern))
                {
                    nameInput.setError("Enter Your Name");
                    nameInput.requestFocus();
                }
                else if (mobile.isEmpty() || mobile.length() > 25 || !mobile.matches(mobilePattern))
                {
                    mobileInput.setError("Enter Valid Mobile Number");
                    mobileInput.requestFocus();
                }
                else if (email.isEmpty() || email.length() > 50 || !email.matches(emailPattern))
                {
                    emailInput.setError("Enter Valid Email ID");
                    emailInput.requestFocus();
                }
                else if (password.isEmpty())
                {
                    passwordInput.setError("Enter Password");
                    passwordInput.requestFocus();
                }
                else
                {
                    // Starts from the common parameter map built by RequestParams, then adds the
                    // form fields and the values collected in onCreate.
                    HashMap<String, String> parameters = RequestParams.startRequest(activityHelper);
                    parameters.put("name", name);
                    parameters.put("email", email);
                    parameters.put("mobile_no", mobile);
                    parameters.put("password", password);
                    parameters.put("tokenid", tokenId);
                    parameters.put("deviceid", deviceId);
                    parameters.put("use_referal", referralCode);
                    RequestSender request = new RequestSender(activity, "https://app.example/mobileapp/signupUserNew", parameters, new SignupCallback(SignupActivity.this));
                    request.execute();
                }
            }
        });
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The login screen replaces this one, so Back from login does not return to
                // signup.
                Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
                finish();
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults)
    {
        if (requestCode == 1)
        {
            Log.e("Permission Message", "Received response for all permissions request.");
            // granted starts false for an empty result array, which is how a cancelled request
            // arrives, so cancelling counts as a denial. The loop stops at the first denied entry.
            boolean granted = grantResults.length >= 1;
            for (int result : grantResults)
            {
                granted = (result == PackageManager.PERMISSION_GRANTED);
                if (!granted)
                {
                    break;
                }
            }
            if (granted)
            {
                deviceId = telephonyManager.getDeviceId();
            }
            else
            {
                // If a rationale should be shown, the permission is requested again right away.
                // Otherwise the dialog will no longer appear, so a persistent Snackbar offers a
                // shortcut to this app's system settings page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE))
                {
                    ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
                }
                else
                {
                    Snackbar snackbar = Snackbar.make(rootLayout, "Permission is required.", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
                    snackbar.setAction("Settings", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI naming this app makes the settings action open this
                            // app's own details page.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    snackbar.show();
                }
            }
        }
        else
        {
            // Other request codes are passed to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
