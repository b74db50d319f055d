/*
 * Shows a full-screen splash, starts the ad SDK, and after a 3-second delay routes the user
 * onward. Users without a stored login go to SocialLoginActivity. Logged-in users trigger a server
 * version check, whose numeric reply either shows a blocked dialog, logs out, shows an update
 * dialog, or opens HomeActivity. A single inflated dialog view is reused by every alert dialog, so
 * it must be detached before it is shown again.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.BaseActivity;
import com.valvitix.easy_earn.R;

import java.util.HashMap;

import ads.AdManager;
import ads.SdkInitListener;

import app.callbacks.SplashExitClickListener;
import app.callbacks.UpdateClickListener;

import app.session.RequestSender;
import app.session.ResponseCallback;
import app.session.SessionStore;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    // Default Components
    public SplashActivity context;
    public SessionStore prefs;
    public RelativeLayout rootLayout;
    /**
     * Stays 0 if the package lookup fails, in which case any positive server version triggers the
     * update dialog.
     */
    public int appVersionCode;
    /**
     * Holds the last value parsed in onError; -1 and -2 are handled as special codes.
     */
    public int serverVersion;

    /**
     * The last dialog shown; onError dismisses it before building another around the shared view.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;
    public View dialogView;
    /**
     * Created on the main thread, so the delayed navigation also runs there.
     */
    public Handler splashHandler = new Handler();
    public AppCompatButton negativeButton, positiveButton;
    public AppCompatTextView titleView, messageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        AdManager.getInstance();
        // The mediation provider is set before initializeSdk, and initialization reports to
        // SdkInitListener.
        AppLovinSdk.getInstance(SplashActivity.this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(SplashActivity.this, new SdkInitListener());

        context = SplashActivity.this;
        prefs = new SessionStore(context);
        rootLayout = findViewById(R.id.rlRoot);

        try {
            // versionCode is the integer compared against the server's reply in checkAppVersion.
            appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Inflated once with no parent, and its buttons and texts are configured again for each
        // dialog.
        dialogView = getLayoutInflater().inflate(R.layout.dialog_alert, null);
        negativeButton = dialogView.findViewById(R.id.negativeButton);
        positiveButton = dialogView.findViewById(R.id.positiveButton);
        titleView = dialogView.findViewById(R.id.title);
        messageView = dialogView.findViewById(R.id.message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reposted every time the screen starts; onStop cancels it, so leaving within the 3000 ms
        // stops navigation until the next start.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The "login" flag defaults to false, so a fresh install goes straight to the
                // social login screen.
                if (prefs.prefs.getBoolean("login", false)){
                    checkAppVersion();
                } else {
                    Intent i = new Intent(context, SocialLoginActivity.class);
                    finish();
                    startActivity(i);
                }
            }
        }, 3000);

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Passing null removes every pending runnable and message on this handler.
        splashHandler.removeCallbacksAndMessages(null);
    }

    public void runAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        // Scales from 0 to full size around the view's centre; the overshoot makes it grow
        // slightly past full size before settling, over 500 ms.
        Animation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setInterpolator(new OvershootInterpolator());
        view.startAnimation(scale);
        view.startAnimation(scale);
    }

    public final void checkAppVersion() {
        HashMap<String, String> params = new HashMap<>();
        // Sends only the stored user id.
        params.put("userid", prefs.getUserInfo().get("userid"));

        RequestSender urlGet = new RequestSender(context, "https://api.example/mobileapp/checkVersion", params, new ResponseCallback() {
            @Override
            public void onSuccess(String message) {
                // An indefinite snackbar keeps the message up until RETRY, which runs the whole
                // check again.
                final Snackbar snackbar = Snackbar
                        .make(rootLayout, message, Snackbar.LENGTH_INDEFINITE);
                snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
                snackbar.setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkAppVersion();
                    }
                });
                snackbar.show();
            }

            @Override
            public void onError(String result) {
                // The reply must be an integer after trimming, or parseInt throws
                // NumberFormatException. For example, with versionCode 12, a reply of "15\n" shows
                // the update dialog and "12" opens HomeActivity.
                serverVersion = Integer.parseInt(result.trim());
                // A dialog from an earlier check still holds dialogView; free it for a new one.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                }

                if (serverVersion == -1) {
                    titleView.setText("Blocked User");
                    messageView.setText("You are blocked for some reason. Contact to our team.");
                    negativeButton.setVisibility(View.GONE);
                    positiveButton.setText("OK");
                    positiveButton.setOnClickListener(new SplashExitClickListener(SplashActivity.this));
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SplashActivity.this.context);
                    builder.P.mView = dialogView;
                    alertDialog = builder.create();
                    alertDialog.show();
                } else if (serverVersion == -2) {
                    // Clears the stored login; no screen change follows in this branch.
                    prefs.logout();
                } else if (serverVersion > appVersionCode) {
                    // The shared view is reconfigured: the negative button is hidden and the
                    // positive button gets an update listener.
                    titleView.setText("New Update Available");
                    messageView.setText("Update Earn Money Online and get new features");
                    negativeButton.setVisibility(View.GONE);
                    positiveButton.setText("Update App");
                    positiveButton.setOnClickListener(new UpdateClickListener(SplashActivity.this));
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SplashActivity.this.context);
                    builder.P.mView = dialogView;
                    alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    // Reached for any version not above the installed one, apart from -1 and -2.
                    Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                    finish();
                    startActivity(i);
                }
            }
        });
        urlGet.execute();
    }
}
