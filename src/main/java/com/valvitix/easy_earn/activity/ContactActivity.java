/*
 * Contact form that checks name, mobile number, email and an optional message, then sends them to
 * the server along with the base request fields. The fields are prefilled from SessionStore when
 * the stored login flag is true. Checking stops at the first bad field, which gets an error and
 * the focus; only a fully valid form builds a request, whose reply goes to ContactSubmitCallback.
 * A Google AdMob banner is loaded into adView at the end of onCreate.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks.AdHolder;
import app.callbacks.ContactSubmitCallback;

import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valvitix.easy_earn.R;

import app.util.MessageHelper;

import java.util.HashMap;

public class ContactActivity extends AppCompatActivity
{
    public ContactActivity self;
    public AppCompatEditText nameInput;
    public AppCompatEditText mobileInput;
    public AppCompatEditText emailInput;
    public AppCompatEditText messageInput;
    public RelativeLayout rootLayout;
    public String name;
    public String mobile;
    public String email;
    public String message;
    public ActivityHelper appSettings;
    public SessionStore userSession;
    public MessageHelper helper;
    /**
     * Allows an optional +91 prefix with a dash or space and an optional leading 0 before ten
     * digits that start with 6 to 9. With the exact length check below, only bare ten-digit
     * numbers such as 9876543210 pass.
     */
    public String mobilePattern ="^(\\+91[\\-\\s]?)?[0]?[6789]\\d{9}$";
    /**
     * (?s) lets the dot match newlines, so a multi-line message passes if it contains at least one
     * ASCII letter or digit anywhere.
     */
    public String alphanumericPattern="(?s).*[a-zA-Z0-9].*";
    /**
     * ASCII letters and spaces only, so names with digits, hyphens or accented letters are
     * rejected.
     */
    public String namePattern="^[a-zA-Z ]+$";
    public String emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        self = ContactActivity.this;
        appSettings = new ActivityHelper(self);
        helper = new MessageHelper();
        rootLayout = findViewById(R.id.rlRoot);
        userSession = new SessionStore(self);
        nameInput = findViewById(R.id.etName);
        mobileInput = findViewById(R.id.etMobile);
        emailInput = findViewById(R.id.etEmail);
        messageInput = findViewById(R.id.etMessage);

        if (userSession.prefs.getBoolean("login", false))
        {
            nameInput.setText(userSession.getUserInfo().get("name"));
            mobileInput.setText(userSession.getUserInfo().get("mobile"));
            emailInput.setText(userSession.getUserInfo().get("email"));
        }
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                name = nameInput.getText().toString();
                mobile = mobileInput.getText().toString();
                email = emailInput.getText().toString();
                message = messageInput.getText().toString();
                // The name must be 1 to 25 characters; the pattern already rejects empty text.
                if (name.isEmpty() || name.length() > 25 || ! name.matches(namePattern))
                {
                    nameInput.setError("Enter Your Name");
                    nameInput.requestFocus();
                }
                else if ((mobile.length() != 10 || ! mobile.matches(mobilePattern)))
                {
                    // Reached when the text is not exactly 10 characters or fails the pattern;
                    // "+919876543210" has 13 characters and lands here.
                    mobileInput.setError("Enter Valid Mobile Number");
                    mobileInput.requestFocus();
                }
                else if ((email.isEmpty() || email.length() > 50)|| ! email.matches(emailPattern))
                {
                    emailInput.setError("Enter Valid Email ID");
                    emailInput.requestFocus();
                }
                else if (! message.isEmpty() && ! message.matches(alphanumericPattern))
                {
                    // An empty message is accepted; only non-empty text with no letter or digit,
                    // such as "???", is rejected.
                    messageInput.setError("Enter Your Message");
                    messageInput.requestFocus();
                }
                else {
                    // startRequest supplies the common fields from ActivityHelper, and the form
                    // values are put on top, so any key with the same name is overwritten by them.
                    HashMap<String, String> args = RequestParams.startRequest(appSettings);
                    args.put("name", name);
                    args.put("email", email);
                    args.put("mobile_no", mobile);
                    args.put("message", message);

                    RequestSender requestSender = new RequestSender(
                            self,
                            "https://api.points-backend.example/mobileapp/sendMessage",
                            args,
                            new ContactSubmitCallback(self));
                    requestSender.execute();
                }
            }
        });
        LinearLayout linearLayout = findViewById(R.id.adsLayout);
        //gg banner
        AdView adView = findViewById(R.id.adView);
        AdHolder.getInstance().initialize(self);
        AdHolder.getInstance();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(requestBuilder));
        //gg banner

    }
}
