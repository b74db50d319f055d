/*
 * Builds the invite screen: it inflates the layout, sets the toolbar title, requests the
 * top-inviter leaderboard, and wires two share buttons. When a logged-in user has a referral code,
 * it also asks Firebase Dynamic Links for a short link to a store URL carrying that code.
 * InviteResponseListener and ReferralLinkListener receive the two asynchronous results and write
 * straight into this fragment's public fields. Both share handlers read referralLink at tap time,
 * so what they send depends on whether the short-link request has already succeeded. The shared
 * progress dialog is shown once and dismissed by whichever path finishes.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.valvitix.easy_earn.R;

import app.model.InviteEntry;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;
import app.ui.TopPointAdapter;
import app.util.MessageHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class InviteFragment extends Fragment {
    public RelativeLayout rootLayout;
    public AppCompatTextView inviteMessageView, referralLinkView;
    public RecyclerView recyclerView;
    public TopPointAdapter inviteAdapter;
    public View rootView;
    /**
     * Leaderboard rows filled by InviteResponseListener, which clears the list before each refill
     * and hands it to inviteAdapter.
     */
    public ArrayList<InviteEntry> inviteList;
    public Context context;
    public MessageHelper snackbarUtil;
    public ActivityHelper progressDialog;
    public SessionStore session;
    /**
     * Starts empty and is set only by ReferralLinkListener on success; the share handlers treat an
     * empty value as "no short link yet".
     */
    public String referralLink = "";

    public InviteFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invite, container, false);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Invite");
        context = getContext();
        progressDialog = new ActivityHelper(context);
        snackbarUtil = new MessageHelper();
        session = new SessionStore(context);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        referralLinkView = rootView.findViewById(R.id.txtReferralLink);
        inviteList = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.rvTopInvite);
        recyclerView.setNestedScrollingEnabled(false);
        inviteAdapter = new TopPointAdapter(context);
        LinearLayout adsLayout = rootView.findViewById(R.id.adsLayout);

        // The leaderboard request goes out before the share listeners and the short-link request
        // are set up; its answer arrives later through InviteResponseListener.
        HashMap params = RequestParams.startRequest(progressDialog);
        RequestSender payment = new RequestSender(context, "https://api.example/mobileapp/getTopInviteWinner", params, new InviteResponseListener(this));
        payment.execute();
        // With a short link, shares text that ends in that link; with none yet, or if the
        // short-link request failed, shares the store listing built from this app's package name.
        rootView.findViewById(R.id.rlShare).setOnClickListener((v) -> {
            if (!referralLink.equals("")) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String shareBody = "Download Quiz Rewards App and Get Rs.50 and Win Smartphone, Headphone and many " +
                        "more Prize Every Day.\n" + getResources().getString(R.string.app_name) + " app by using below link\n" + referralLink;
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            } else {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String shareBody = "Download Quiz Rewards App and Get Rs.50 and Win Smartphone, Headphone and " +
                        "many more Prize Every Day -: https://play.google.com/store/apps/details?id=" + context.getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });
        // Same choice as the share row above; only the message wording differs, asking the
        // recipient to sign up through the link.
        rootView.findViewById(R.id.btnInvite).setOnClickListener((v) -> {
            if (!referralLink.equals("")) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String shareBody = "Download Quiz Rewards App and Get Rs.50 and Win Smartphone, Headphone and many " +
                        "more Prize Every Day and signup in " +
                        getResources().getString(R.string.app_name) + " app by using below link\n" + referralLink;
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            } else {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                String shareBody = "Download Quiz Rewards App and Get Rs.50 and Win Smartphone, Headphone and " +
                        "many more Prize Every Day -: https://play.google.com/store/apps/details?id=" + context.getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });
        // Shown after the leaderboard request is sent; each branch below either dismisses it now
        // or leaves that to ReferralLinkListener.
        progressDialog.show();
        // Only a logged-in user with a non-empty referral code gets a short link; every other case
        // dismisses the dialog at once.
        if (session.prefs.getBoolean("login", false)) {
            String referalCode = session.getUserInfo().get("referal");
            if (!referalCode.equals("")) {
                // The referral code goes into the utm_campaign part of the store referrer
                // parameter, whose separators are percent-encoded so the whole parameter stays one
                // query value.
                String longLink = "https://play.google.com/store/apps/details?referrer=utm_source" +
                        "%3Dgoogle-play%26utm_medium=organic%26utm_content%3Dinvitation%26utm_campaign%3D" + referalCode +
                        "&id=com.example.rewards";
                // Look up the dynamic links component of the default app instance
                FirebaseDynamicLinks linkBuilder;
                synchronized (FirebaseDynamicLinks.class) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    synchronized (FirebaseDynamicLinks.class) {
                        linkBuilder = firebaseApp.get(FirebaseDynamicLinks.class);
                    }
                }
                // The builder's two bundles are filled directly: fdlParameters holds the target
                // link and app fields, and builderParameters holds the domain settings and API
                // key.
                DynamicLink.Builder components = linkBuilder.createDynamicLink();
                components.fdlParameters.putParcelable("link", Uri.parse(longLink));
                String domain = "https://invite.example";
                if (domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                    components.builderParameters.putString("domain", domain.replace("https://", ""));
                }
                components.builderParameters.putString("domainUriPrefix", domain);
                Bundle params2 = new Bundle();
                // apn names the Android package and afl is the fallback link; afl reuses the same
                // long store URL.
                params2.putString("apn", "com.example.quizrewards");
                params2.putParcelable("afl", Uri.parse(longLink));
                components.fdlParameters.putAll(params2);
                // The builder must already hold an API key, or this throws out of onCreateView
                // before the view is returned.
                if (components.builderParameters.getString("apiKey") == null) {
                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                } else {
                    FirebaseDynamicLinksImpl firebase = components.firebaseDynamicLinksImpl;
                    Bundle props = components.builderParameters;
                    Uri link = props.getParcelable("dynamicLink");
                    String prefix = props.getString("domainUriPrefix");
                    // A domain prefix or an explicit dynamic link is needed; because
                    // domainUriPrefix was set above, this check passes here.
                    if (TextUtils.isEmpty(prefix) && link == null) {
                        throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
                    } else {
                        // Sends the short-link request through the implementation's a.b call with
                        // the builder's parameters; ReferralLinkListener also receives the long
                        // link to display if the request fails.
                        firebase.a.b(1, new FirebaseDynamicLinksImpl.CreateShortDynamicLinkImpl(props)).addOnCompleteListener(new ReferralLinkListener(this, longLink));
                    }
                }
            } else {
                progressDialog.dismiss();
            }
        } else {
            progressDialog.dismiss();
        }

        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
