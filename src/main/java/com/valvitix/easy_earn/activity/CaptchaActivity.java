/*
 * Lets the user type a six-digit captcha to earn points, with banner, MREC and interstitial ads
 * around it. onCreate shows the first code and requests the user's limit through loadLimit. It
 * also wires refresh and validate buttons, which share the captcha field, so a refresh invalidates
 * the previous code. A correct entry with a network connection opens a non-cancelable reward
 * dialog. Its button shows the Unity interstitial if one is loaded, passing an s0_2 object as the
 * ad manager's callback, or otherwise calls that object's a() at once.
 */
package com.valvitix.easy_earn.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import ads.AdManager;

import app.callbacks.CaptchaLimitCallback;

import app.session.RequestSender;
import app.session.SessionStore;

import com.applovin.exoplayer2.a.s0_2;
import com.valvitix.easy_earn.R;
import com.unity3d.ads.UnityAds;

import unityads.UnityAdManager;

import app.util.MessageHelper;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class CaptchaActivity extends AppCompatActivity
{
    /**
     * Holds the current expected code; it is replaced in onCreate and on each refresh, and
     * compared by exact string equality.
     */
    public String captcha = "";
    public RelativeLayout rootLayout;
    public TextView captchaText;
    public EditText captchaInput;
    public AppCompatButton validateButton;
    public RelativeLayout captchaLayout;
    public MessageHelper helper;

    public ImageButton refreshButton;
    public TextView limitText;
    public ProgressBar progressBar;
    public SessionStore userSession;
    public int attemptCount = 0;
    public Dialog rewardDialog;

    public LinearLayout adsLayout;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_captcha);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        {
            getSupportActionBar().setTitle("Captcha Entry");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userSession = new SessionStore(this);
        rootLayout = findViewById(R.id.rlRoot);
        limitText = findViewById(R.id.limit_tv);
        progressBar = findViewById(R.id.progressBar);
        captchaLayout = findViewById(R.id.rlCaptcha);
        captchaText = findViewById(R.id.captcha_tv);
        captchaInput = findViewById(R.id.captcha_et);
        validateButton = findViewById(R.id.validate_btn);
        this.captcha = CaptchaActivity.generateCaptcha();
        captchaText.setText(this.captcha);
        this.helper = new MessageHelper();
        refreshButton = findViewById(R.id.make_captcha_ib);
        loadLimit();
        adsLayout = findViewById(R.id.adsLayout);

        AdManager.getInstance().showBannerAd(this, findViewById(R.id.adsLayout));
        AdManager.getInstance().loadInterstitialAd(this);



        AdManager.getInstance().showMrecAd(this, (LinearLayout) findViewById(R.id.mrecad));
        //unity ads
        UnityAdManager.getInstance().showBannerAd(this, findViewById(R.id.adsLayout));
        UnityAdManager.getInstance().preloadInterstitialAd();

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v)
            {
                CaptchaActivity captchaActivity = CaptchaActivity.this;
                captchaActivity.captcha = CaptchaActivity.generateCaptcha();
                captchaText.setText(CaptchaActivity.this.captcha);
            }
        });

        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view)
            {
                // Checks run in order and stop at the first failure: empty input, then a mismatch,
                // then no network.
                if (captchaInput.getText().length() == 0)
                {
                    captchaInput.setError("Enter captcha");
                }
                else if (!captchaInput.getText().toString().equals(captcha))
                {
                    // The comparison is exact, so leading zeros count: for the code "004217", the
                    // input "4217" is rejected.
                    Toast.makeText(CaptchaActivity.this,"Captcha not matched",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // This only checks for an active connected network; it does not test whether
                    // the server is reachable.
                    ConnectivityManager connectivityManager = (ConnectivityManager) CaptchaActivity.this.getSystemService(CONNECTIVITY_SERVICE);

                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    boolean connected =  networkInfo != null && networkInfo.isConnected();

                    if ( ! connected)
                    {
                        Toast.makeText(CaptchaActivity.this,"No connection available",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Disabled before the dialog opens, so repeated taps cannot open several
                        // reward dialogs for one solved code.
                        validateButton.setEnabled(false);

                        rewardDialog = new Dialog(CaptchaActivity.this);
                        rewardDialog.setContentView(R.layout.popup_dialog);
                        // Not cancelable, so the add-to-balance button is the only way to close
                        // it.
                        rewardDialog.setCancelable(false);
                        TextView txt = rewardDialog.findViewById(R.id.txt);
                        AppCompatButton addToBalance = rewardDialog.findViewById(R.id.add_to_balance_btn);
                        txt.setText("You`ve got 5 points");
                        addToBalance.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public final void onClick(View view)
                            {
                                rewardDialog.dismiss();
                                UnityAdManager adManager = UnityAdManager.getInstance();
                                CaptchaActivity activity = CaptchaActivity.this;
                                // Created before the branch so that the same object is used
                                // whether or not the interstitial is shown.
                                s0_2 onClosed = new s0_2(activity, 4);
                                // the interstitial is shown only once per load
                                if (UnityAdManager.interstitialLoaded)
                                {
                                    adManager.callback = onClosed;
                                    // Clearing the static flag before the show means a later tap,
                                    // from this or any other activity, takes the else branch until
                                    // something sets the flag again.
                                    UnityAdManager.interstitialLoaded = false;
                                    UnityAds.show(activity, "Interstitial_Android", adManager);
                                }
                                else
                                {
                                    onClosed.a();
                                }
                            }
                        });

                        Window window = rewardDialog.getWindow();
                        // Throws NullPointerException right here if the dialog has no window,
                        // instead of failing inside setBackgroundDrawable.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        rewardDialog.show();
                    }

                }

            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar up arrow acts like the back button, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static String generateCaptcha()
    {
        // nextInt(999999) returns 0 to 999998, and %06d pads with zeros to six digits, so 42
        // becomes "000042"; the code is always six characters long.
        return String.format("%06d", new Random().nextInt(999999));
    }

    public final void loadLimit()
    {
        // Shown while the limit request is pending; nothing in this method hides it, so that is
        // left to the code that handles the reply, and CaptchaLimitCallback receives this activity
        // for it.
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> args = new HashMap<>();
        args.put("userid", userSession.getUserInfo().get("userid"));
        args.put("type", "1");
        CaptchaLimitCallback limitCallback = new CaptchaLimitCallback(this);
        RequestSender requestSender = new RequestSender(CaptchaActivity.this, "https://api.points-backend.example/mobileapp/getLimit", args, limitCallback);
        requestSender.execute();
    }
}
