/*
 * Serves as the sign-in entry screen: a user can sign in through Facebook or Google, or move on to
 * the separate signup and login screens. onCreate starts an asynchronous FCM token fetch, picks a
 * device identifier, reads any stored download referral code, and then wires every button. Each
 * social button launches an external sign-in screen for result. onActivityResult decodes the
 * Google result itself and passes any other request code to the Facebook callbacks registered on
 * click. The fields filled by these separate steps (token, device id, referral, name, email) are
 * all read later by registerUser, which posts them to the server and opens HomeActivity when the
 * reply's result is "1".
 */
package com.valvitix.easy_earn.activity;

import android.Manifest;
import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.Validate;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valvitix.easy_earn.R;

import app.callbacks.SocialLoginCallback;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.ResponseCallback;
import app.session.SessionStore;

import base.BaseActivity2;

import app.util.MessageHelper;

import signin.ModeSwitch;

import signinimpl.SignInIntents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialLoginActivity extends BaseActivity2 {

    /**
     * Requested with request code 1 in onCreate and again in onRequestPermissionsResult, which
     * handles only that code.
     */
    public static String phonePermissions[] = new String[]{Manifest.permission.READ_PHONE_STATE};

    // Account details
    public String userName;
    /**
     * Set together with userName from the Google account in onActivityResult, just before
     * registerUser sends both.
     */
    public String userEmail;
    /**
     * fcmToken keeps its initial value until the token task completes, so a registerUser call made
     * before then sends that initial value.
     */
    public String fcmToken = "", deviceId = "", referralCode = "";
    /**
     * Assigned only below Android Q, and read again in onRequestPermissionsResult once the
     * phone-state permission is granted.
     */
    public TelephonyManager telephonyManager;

    // Google Login
    public static final int RC_SIGN_IN = 9001;

    // Facebook Login
    public CallbackManagerImpl callbackManager;

    // Default Components
    public SocialLoginActivity loginActivity;
    /**
     * Shows server replies and errors from registerUser on rootLayout.
     */
    public MessageHelper snackbarHelper;
    /**
     * Passed to RequestParams.startRequest and dismissed in both registerUser callbacks.
     */
    public ActivityHelper progressDialog;
    public RelativeLayout rootLayout;
    /**
     * Supplies the stored referral code in onCreate and receives the saved login in registerUser.
     */
    public SessionStore sessionManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);
        loginActivity = this;
        progressDialog = new ActivityHelper(loginActivity);
        snackbarHelper = new MessageHelper();
        sessionManager = new SessionStore(loginActivity);
        rootLayout = findViewById(R.id.rlRoot);

        // Get FCM(Firebase Cloud Message) Token
        FirebaseMessaging messaging;
        // The shared messaging instance is obtained while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // The token arrives later on the listener; a failed task is only logged, and fcmToken
        // keeps its value.
        messaging.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e("Token Error", "getInstanceId failed", task.getException());
                    return;
                }
                // Get new FCM(Firebase Cloud Message) registration token
                fcmToken = task.getResult();
            }
        });

        // From Q on, the identifier comes from ANDROID_ID with no permission. On older releases it
        // needs READ_PHONE_STATE, and without it deviceId stays unset until the permission
        // callback fills it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            int result = ContextCompat.checkSelfPermission(SocialLoginActivity.this, Manifest.permission.READ_PHONE_STATE);
            boolean hasPermission = (result == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                // Request code 1 routes the answer to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, phonePermissions, 1);
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
        }
        // Read once here and sent as use_referal; registerUser clears the stored value after a
        // successful login.
        referralCode = sessionManager.getUserInfo().get("download_referal");

        // Signup and Login finish this screen before starting the next one, so Back does not
        // return here.
        findViewById(R.id.btnSignup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SocialLoginActivity.this, SignupActivity.class);
                finish();
                startActivity(i);
            }
        });

        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SocialLoginActivity.this, LoginActivity.class);
                finish();
                startActivity(i);
            }
        });

        // Builds and launches the Facebook login request by hand, registering the callbacks that
        // onActivityResult will later look up.
        findViewById(R.id.btnFacebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh manager on every click drops callbacks registered by earlier clicks;
                // onActivityResult reads whatever manager is current.
                callbackManager = new CallbackManagerImpl();
                // Double-checked locking creates the shared LoginManager at most once, even if
                // several threads race here.
                if (LoginManager.instance == null) {
                    synchronized (LoginManager.class) {
                        if (LoginManager.instance == null) {
                            LoginManager.instance = new LoginManager();
                        }
                    }
                }
                LoginManager loginManager = LoginManager.instance;
                CallbackManagerImpl manager = callbackManager;
                SocialLoginCallback loginCallback = new SocialLoginCallback(loginActivity);
                if (!(manager instanceof CallbackManagerImpl)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                Validate.sdkInitialized();
                // The SDK's request-code offset is used as the key for both the callback map and
                // startActivityForResult, so the result finds this callback.
                int callbackCode = FacebookSdk.callbackRequestCodeOffset;
                boolean started = false;
                manager.callbacks.put(callbackCode, new com.facebook.login.p(loginManager, loginCallback));

                if (LoginManager.instance == null) {
                    synchronized (LoginManager.class) {
                        if (LoginManager.instance == null) {
                            LoginManager.instance = new LoginManager();
                        }
                    }
                }
                LoginManager readManager = LoginManager.instance;
                // Only read permissions are allowed. The loop throws FacebookException if any
                // entry counts as a publish permission, which "email" does not.
                Collection<String> permissions = Arrays.asList("email");
                for (String permission : permissions) {
                    if (LoginManager.isPublishPermission(permission)) {
                        throw new FacebookException(String.format(
                                "Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                permission));
                    }
                }
                int loginBehavior = readManager.loginBehavior;
                Set<String> permissionSet = Collections.unmodifiableSet(new HashSet<>(permissions));
                int defaultAudience = readManager.defaultAudience;
                String authType = readManager.authType;
                Validate.sdkInitialized();
                String applicationId = FacebookSdk.applicationId;
                // A random UUID ties this attempt to its logging bundle and to the request.
                String authId = UUID.randomUUID().toString();
                LoginClient.Request request = new LoginClient.Request(loginBehavior, permissionSet, defaultAudience, authType,
                        applicationId, authId);
                // Marks the request as a re-request when a still-valid access token already
                // exists.
                request.isRerequest = AccessToken.isCurrentAccessTokenActive();

                // Log the start of the login attempt
                LoginLogger loginLogger = LoginManager.LoginLoggerHolder.getLogger(SocialLoginActivity.this);
                // The start event is logged only when a logger exists and automatic app-event
                // logging is enabled. A JSONException while building the extras drops just those
                // extras, and the event is still logged.
                if (loginLogger != null) {
                    Bundle bundle = LoginLogger.newAuthorizationLoggingBundle(request.authId);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", androidx.recyclerview.widget.o_2.l(loginBehavior));
                        Validate.sdkInitialized();
                        extras.put("request_code", FacebookSdk.callbackRequestCodeOffset);
                        extras.put("permissions", TextUtils.join(",", request.permissions));
                        extras.put("default_audience", androidx.fragment.app.a_2.e(request.defaultAudience));
                        extras.put("isReauthorize", request.isRerequest);
                        String facebookVersion = loginLogger.facebookVersion;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        bundle.putString("6_extras", extras.toString());
                    } catch (JSONException ignored) {
                    }
                    InternalAppEventsLogger eventsLogger = loginLogger.logger;
                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                        eventsLogger.loggerImpl.logEventImplicitly("fb_mobile_login_start", bundle);
                    }
                }

                Validate.sdkInitialized();
                int loginRequestCode = FacebookSdk.callbackRequestCodeOffset;
                com.facebook.login.r_2 staticCallback = new com.facebook.login.r_2(readManager);
                synchronized (CallbackManagerImpl.class) {
                    // A static callback already stored for this code is kept, so repeated clicks
                    // register it once.
                    if (!CallbackManagerImpl.staticCallbacks.containsKey(loginRequestCode)) {
                        CallbackManagerImpl.staticCallbacks.put(loginRequestCode, staticCallback);
                    }
                }

                // Targets FacebookActivity inside the app, carrying the request in a bundle under
                // the key the login fragment reads.
                Intent intent = new Intent();
                Validate.sdkInitialized();
                intent.setClass(FacebookSdk.applicationContext, FacebookActivity.class);
                intent.setAction(androidx.recyclerview.widget.o_2.l(request.loginBehavior));
                Bundle requestBundle = new Bundle();
                requestBundle.putParcelable("request", request);
                intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                Validate.sdkInitialized();
                // The activity is started only if the intent resolves; otherwise, or if starting
                // fails, started stays false.
                if (FacebookSdk.applicationContext.getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        Validate.sdkInitialized();
                        SocialLoginActivity.this.startActivityForResult(intent, FacebookSdk.callbackRequestCodeOffset);
                        started = true;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Failure is logged as a completed login with the error and then rethrown, so the
                // click handler ends with an exception.
                if (!started) {
                    FacebookException error = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    LoginManager.logCompleteLogin(SocialLoginActivity.this, 3, null, error, false, request);
                    throw error;
                }
            }
        });

        // Rebuilds the default sign-in options with one extra scope, then launches the sign-in
        // intent matching the client's resolved mode.
        findViewById(R.id.btnGoogle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default sign-in options with the email scope added
                GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
                Preconditions.checkNotNull(defaults);
                // The scope set is copied, so adding to it leaves DEFAULT_SIGN_IN unchanged; the
                // remaining defaults are carried over as they are.
                HashSet<Scope> scopes = new HashSet<>(defaults.b);
                boolean serverAuthCodeRequested = defaults.e;
                boolean forceCodeForRefreshToken = defaults.f;
                boolean idTokenRequested = defaults.d;
                String serverClientId = defaults.g;
                Account account = defaults.c;
                String hostedDomain = defaults.h;
                HashMap extensions = GoogleSignInOptions.g(defaults.i);
                String logSessionId = defaults.j;
                scopes.add(GoogleSignInOptions.m);
                // When the set holds one scope, another scope is removed so that the two never
                // appear together.
                if (scopes.contains(GoogleSignInOptions.p)) {
                    Scope replacedScope = GoogleSignInOptions.o;
                    if (scopes.contains(replacedScope)) {
                        scopes.remove(replacedScope);
                    }
                }
                // With an ID token requested, a further scope is added when there is no preset
                // account or the scope set is non-empty.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.n);
                }
                // The first argument, 3, is passed through unchanged to the options constructor.
                GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account,
                        idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId,
                        hostedDomain, extensions, logSessionId);

                GoogleSignInClient signInClient = new GoogleSignInClient(SocialLoginActivity.this, gso);
                Context context = signInClient.getApplicationContext();
                Intent signInIntent;
                // resolveMode() is 1-based, so it is shifted down by one before indexing the
                // table. The value found there selects one of three intents that differ only in
                // their action.
                switch (ModeSwitch.table[signInClient.resolveMode() - 1]) {
                    case 1: {
                        GoogleSignInOptions clientOptions = signInClient.getApiOptions();
                        SignInIntents.LOG.debug("getFallbackSignInIntent()");
                        signInIntent = SignInIntents.buildSignInIntent(context, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    case 2:
                        signInIntent = SignInIntents.buildSignInIntent(context, signInClient.getApiOptions());
                        break;
                    default: {
                        GoogleSignInOptions clientOptions = signInClient.getApiOptions();
                        SignInIntents.LOG.debug("getNoImplementationSignInIntent()");
                        signInIntent = SignInIntents.buildSignInIntent(context, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }
                // The result comes back to onActivityResult under RC_SIGN_IN (9001).
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        // Each link button opens its page with ACTION_VIEW. If no activity handles that intent,
        // the same intent is retried through a chooser.
        findViewById(R.id.facebookLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
                    startActivity(Intent.createChooser(i, null));
                }
            }
        });

        findViewById(R.id.telegramLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel"));
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel"));
                    startActivity(Intent.createChooser(i, null));
                }
            }
        });

        findViewById(R.id.youtubeLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=exampleVideo"));
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=exampleVideo"));
                    startActivity(Intent.createChooser(i, null));
                }
            }
        });

        findViewById(R.id.whatsappLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.whatsapp.com/exampleGroup"));
                    startActivity(i);
                } catch (ActivityNotFoundException anfe) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.whatsapp.com/exampleGroup"));
                    startActivity(Intent.createChooser(i, null));
                }
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go to the superclass; only code 1, the phone-state request, is
        // handled here.
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        Log.e("Permission Message", "Received response for all permissions request.");
        // All results must be granted. For example, {GRANTED, DENIED} gives false, and an empty
        // array, as when the request is cancelled, also gives false.
        boolean permissionGranted = false;
        if (grantResults.length >= 1) {
            permissionGranted = true;
            for (int result : grantResults) {
                permissionGranted = permissionGranted && result == PackageManager.PERMISSION_GRANTED;
            }
        }

        if (permissionGranted) {
            // telephonyManager is set here only because the request is made below Q, in the branch
            // that assigns it.
            deviceId = telephonyManager.getDeviceId();
        } else {
            // While the system still allows a rationale, the permission is requested again, which
            // can repeat the dialog. Once it does not, an indefinite snackbar offers a jump to
            // this app's details page in Settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(SocialLoginActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(SocialLoginActivity.this, phonePermissions, 1);
            } else {
                Snackbar snackbar = Snackbar
                        .make(rootLayout, "Permission is required.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
                snackbar.setAction("Settings", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Points the settings screen at this package through a "package:" URI.
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);
                    }
                });
                snackbar.show();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RC_SIGN_IN is handled here; every other code is treated as a Facebook result.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult signInResult;
            // The Google result is rebuilt from the intent extras. A missing intent, or a missing
            // account with no status, becomes RESULT_INTERNAL_ERROR. A present account counts as
            // success whatever status was sent.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    signInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    signInResult = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
                }
            }
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            GoogleSignInAccount account = signInResult.getSignInAccount();
            // The task is already complete, so getResult either returns the account or throws an
            // ApiException that carries the status.
            Task<GoogleSignInAccount> task = signInResult.getStatus().isSuccess() && account != null
                    ? Tasks.forResult(account)
                    : Tasks.<GoogleSignInAccount>forException(ApiExceptionUtil.fromStatus(signInResult.getStatus()));
            try {
                // Only a successful account leads to registerUser. A failure just logs the status
                // code and leaves the screen as it is.
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                userEmail = acct.getEmail();
                userName = acct.getDisplayName();
                registerUser();
            } catch (ApiException e) {
                Log.e("googleError", String.valueOf(e.getStatusCode()));
            }
        } else {
            // Callbacks registered on the current manager for this request code come first; the
            // static table, read under its class lock, serves as the fallback. An unmatched code
            // is ignored.
            CallbackManagerImpl manager = this.callbackManager;
            CallbackManagerImpl.Callback callback = manager != null
                    ? manager.callbacks.get(requestCode)
                    : null;
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            } else {
                Integer key = Integer.valueOf(requestCode);
                synchronized (CallbackManagerImpl.class) {
                    callback = CallbackManagerImpl.staticCallbacks.get(key);
                }
                if (callback != null) {
                    callback.onActivityResult(resultCode, data);
                }
            }
        }
    }

    public final void registerUser() {
        // startRequest receives progressDialog and returns the map that the form fields are added
        // to.
        HashMap<String, String> params = RequestParams.startRequest(progressDialog);

        params.put("name", userName);
        params.put("email", userEmail);
        params.put("tokenid", fcmToken);
        params.put("deviceid", deviceId);
        params.put("use_referal", referralCode);

        // The reply handling is split across two callbacks: onSuccess only shows the message,
        // while onError parses the JSON reply and acts on it.
        RequestSender urlGet = new RequestSender(loginActivity, "https://api.example/mobileapp/socialUserNew", params, new ResponseCallback() {
            @Override
            public void onSuccess(final String message) {
                progressDialog.dismiss();
                snackbarHelper.showMessage(rootLayout, message);
            }

            @Override
            public void onError(String result) {
                // A reply that is not JSON, or lacks a field read here, is printed as a stack
                // trace and the user sees nothing. The progress dialog is dismissed after the try
                // in every case.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String success = jsonObject.getString("result");
                    // Only the string "1" counts as success; any other value shows a generic
                    // message.
                    if (success.equals("1")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String id = dataObject.getString("id");
                        String name = dataObject.getString("name");
                        String mobile = dataObject.getString("mobile_no");
                        String email = dataObject.getString("email");
                        String ownReferral = dataObject.getString("own_referal");

                        // The device id is saved with the profile, and the stored download
                        // referral is cleared so that it is sent only once.
                        sessionManager.saveLogin(deviceId, id, name, mobile, email, ownReferral);
                        sessionManager.editor.putString("download_referal", "");
                        sessionManager.editor.commit();

                        // Start HomeActivity
                        Intent i = new Intent(loginActivity, HomeActivity.class);
                        // Finishing first removes this screen from the back stack before
                        // HomeActivity starts.
                        finish();
                        startActivity(i);
                    } else {
                        snackbarHelper.showMessage(rootLayout, "Something went wrong");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        });
        // The request runs asynchronously, and the callbacks above fire when it completes.
        urlGet.execute();
    }

}
