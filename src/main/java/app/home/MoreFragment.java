/*
 * Builds the "More" menu screen, where each row starts an activity or action on tap. Five rows
 * open InformationActivity and differ only in their title and type extras. Contact Us opens
 * ContactActivity. Rate Us opens the store page for this package. Share sends a promotional text
 * that includes the user's referral code. Logout ends the session through SessionStore. The
 * session is created in onCreateView and read only inside the click handlers, so values such as
 * the referral code are taken at tap time.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.ContactActivity;
import com.valvitix.easy_earn.activity.InformationActivity;

import app.session.SessionStore;

public class MoreFragment extends Fragment {
    public View rootView;
    public Context context;
    public SessionStore session;
    public MoreFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_more, container, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("More");
        context = getContext();
        session = new SessionStore(context);
        // The lambdas below use this local, which points to the same view as the field.
        View rootView=this.rootView;

        // Each info row passes a display title and a type key; the same activity receives both,
        // and the title string is not derived from the key.
        rootView.findViewById(R.id.txtAboutUs).setOnClickListener((v) -> {
            Intent intent=new Intent(context, InformationActivity.class);
            intent.putExtra("title","About Us");
            intent.putExtra("type","about_us");
            startActivity(intent);
        });

        rootView.findViewById(R.id.txtTerms).setOnClickListener((v) -> {
            Intent intent=new Intent(context, InformationActivity.class);
            intent.putExtra("title","Terms & Conditions");
            intent.putExtra("type","terms_condition");
            startActivity(intent);
        });
        rootView.findViewById(R.id.txtPrivacy).setOnClickListener((v) -> {
            Intent intent=new Intent(context, InformationActivity.class);
            intent.putExtra("title","Privacy Policy");
            intent.putExtra("type", "privacy_policy");
            startActivity(intent);
        });

        rootView.findViewById(R.id.txtContactUs).setOnClickListener((v) -> {
            Intent intent=new Intent(context, ContactActivity.class);
            startActivity(intent);
        });

        rootView.findViewById(R.id.txtWorkUs).setOnClickListener((v) -> {
            Intent intent=new Intent(context, InformationActivity.class);
            intent.putExtra("title","Work with Us");
            intent.putExtra("type", "work_us");
            startActivity(intent);
        });

        rootView.findViewById(R.id.txtYoutubeChannel).setOnClickListener((v) -> {
            Intent intent=new Intent(context, InformationActivity.class);
            intent.putExtra("title","Youtube channel partner program");
            intent.putExtra("type", "youtube_channel");
            startActivity(intent);
        });

        rootView.findViewById(R.id.txtRateUs).setOnClickListener(v -> {
            // The market scheme is handled only by an installed store app; without one,
            // startActivity throws ActivityNotFoundException and a toast is shown instead of a
            // crash.
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, " unable to find app", Toast.LENGTH_LONG).show();
            }
        });
        rootView.findViewById(R.id.txtShare).setOnClickListener(v -> {
            // The referral code is read from the session map when tapped, so it reflects whoever
            // is logged in at that moment; the install link is a fixed store URL, not this app's
            // package name.
            String shareBody = "Download Earn Cash App and Get Rs 50 and Win FREE T-SHIRT, Headphone and many " +
                    "more Prize Every Day.\n" +
                    "Best Earning App.\n" +
                    "Download Now and Use My Refer Code " + session.getUserInfo().get("referal") + "\n" + "Install Earn Cash at: https://play.google.com/store/apps/details?id=com.example.cashrewards";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            MoreFragment.this.startActivity(sharingIntent);
        });
        rootView.findViewById(R.id.txtLogout).setOnClickListener(v -> {
            // Only the session is cleared here; this fragment does not navigate anywhere
            // afterwards.
            session.logout();
        });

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
