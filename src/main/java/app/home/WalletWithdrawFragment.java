/*
 * Builds the wallet screen where a user picks a payout method and a point amount and submits a
 * withdrawal request. onCreateView binds the views, sends a request for the user's points with a
 * WalletResponseListener that holds this fragment, shows ads, and wires one click listener per
 * payment tile that sets paymentType and toggles which inputs are visible. The withdraw button
 * copies the inputs into fields and checks them in a fixed order before submitWithdraw sends those
 * same fields. setupPager puts withdrawItems behind a pager that a handler and timer pair advances
 * every few seconds, and onDestroyView stops that pair.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity2;
import app.callbacks.AdHolder;
import app.model.WithdrawEntry;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;
import app.ui.WithdrawPagerAdapter;
import app.util.MessageHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.WalletRecentTransactionActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class WalletWithdrawFragment extends Fragment {
    public Context context;
    public View rootView;
    public ActivityHelper appPrefs;
    public MessageHelper messageHelper;
    public SessionStore userSession;
    public RelativeLayout rootLayout;
    public AppCompatTextView userNameText, userEmailText, totalPointText, equalPointRupeeText;
    public AppCompatEditText upiIdField, paypalIdField, pubgIdField, mobileField, accountNumberField, ifscCodeField, holderNameField;
    public LinearLayout mobileLayout, bankLayout, pointsLayout;
    public AppCompatTextView mobileTypeText;
    public AppCompatButton withdrawButton;
    public RadioGroup amountGroup;
    public AppCompatRadioButton option1000Button, option10000Button;
    /**
     * All three start at 0, so every withdrawal is rejected while totalPoints is 0, and choosing a
     * radio option before the option values change stores "0".
     */
    public int totalPoints = 0, option10000Points = 0, option1000Points = 0;
    /**
     * paymentType starts empty, so until a tile is tapped the withdraw check falls through to the
     * mobile-number branch. An empty pointsToWithdraw means no amount has been chosen. The account
     * and mobile fields stay null until the first withdraw click reads the inputs.
     */
    public String paymentType = "", accountNumber, ifscCode, accountHolderName, mobileNumber, pointsToWithdraw = "";
    /**
     * Needs one or more digits and nothing else: "0300123" matches, but "" and "+92300" do not.
     */
    public String mobileRegex = "^[0-9]+$";
    /**
     * Letters and spaces only: "Ab Cd" matches, while a name with a hyphen, apostrophe or digit is
     * rejected.
     */
    public String nameRegex = "^[a-zA-Z ]+$";

    public ArrayList<WithdrawEntry> withdrawItems;
    public ViewPager viewPager;
    /**
     * Index of the next page the slide runnable shows; it wraps back to 0 after the last item.
     */
    public int currentPage = 0;
    public Timer slideTimer;
    public Runnable slideRunnable;
    public Handler handler;
    /**
     * All three are milliseconds: initialDelay is for the single delayed post, slideInterval is
     * the timer's first delay, and slidePeriod is the gap between later timer runs.
     */
    public int initialDelay = 3000, slideInterval = 3000, slidePeriod = 3000;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // startAutoSlide assigns handler before slideTimer, so a non-null timer means handler is
        // set too. cancel stops further timer ticks and removeCallbacks drops runnables already
        // queued, so the pager is not moved after its view is gone.
        if (slideTimer != null) {
            slideTimer.cancel();
            handler.removeCallbacks(slideRunnable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle layoutBundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = layoutInflater.inflate(R.layout.fragment_wallet, viewGroup, false);
        // The host activity must be a BaseActivity2, or the casts below throw ClassCastException.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ((BaseActivity2) getActivity()).setSupportActionBar(toolbar);
        ((BaseActivity2) getActivity()).getSupportActionBar().setTitle("Wallet");
        // The context is captured once here and reused by the helpers, the requests and the pager
        // adapter.
        context = getContext();
        appPrefs = new ActivityHelper(context);
        messageHelper = new MessageHelper();
        userSession = new SessionStore(context);
        rootLayout = rootView.findViewById(R.id.rlRoot);

        userNameText = rootView.findViewById(R.id.txtUserName);
        userEmailText = rootView.findViewById(R.id.txtUserEmail);
        totalPointText = rootView.findViewById(R.id.txtTotalPoint);
        pointsLayout = rootView.findViewById(R.id.llPoints);
        mobileLayout = rootView.findViewById(R.id.llMobile);
        bankLayout = rootView.findViewById(R.id.llBank);
        mobileTypeText = rootView.findViewById(R.id.txtMobileType);
        paypalIdField = rootView.findViewById(R.id.etPaypalId);
        upiIdField = rootView.findViewById(R.id.etUPI);
        pubgIdField = rootView.findViewById(R.id.etPubgId);
        mobileField = rootView.findViewById(R.id.etMobile);
        accountNumberField = rootView.findViewById(R.id.etAccountNo);
        ifscCodeField = rootView.findViewById(R.id.etIfscCode);
        holderNameField = rootView.findViewById(R.id.etHolderName);
        withdrawButton = rootView.findViewById(R.id.btnWithdraw);
        amountGroup = rootView.findViewById(R.id.rgAmount);
        option1000Button = rootView.findViewById(R.id.rb1000);
        option10000Button = rootView.findViewById(R.id.rb10000);
        equalPointRupeeText = rootView.findViewById(R.id.txtEqualPointRupee);

        withdrawItems = new ArrayList<>();

        //get user points

        HashMap<String, String> userInfoParams = RequestParams.startRequest(appPrefs);
        // The user id comes from the stored session, and the points response is passed to a
        // WalletResponseListener built with this fragment.
        userInfoParams.put("userid", userSession.getUserInfo().get("userid"));
        new RequestSender(context, "https://api.example/mobileapp/getUserPoints", userInfoParams, new WalletResponseListener(this)).execute();

        // Each listener below is bound by view id, so the id, not the local variable name, decides
        // which tile sets which paymentType.
        View llPaytm = rootView.findViewById(R.id.rlPaytm);
        View llJazz = rootView.findViewById(R.id.rlPhonepe);
        View llEasy = rootView.findViewById(R.id.rlGooglePay);
        View llBank = rootView.findViewById(R.id.rlBankPay);
        View llPayPal = rootView.findViewById(R.id.rlPaypal);
        View llUPI = rootView.findViewById(R.id.rlUPI);

        LinearLayout adsLayout = rootView.findViewById(R.id.adsLayout);

        // A StartApp ad is requested each time the view is created, not only on the fragment's
        // first use.
        StartAppAd.showAd(getActivity());
        // The context from getContext() is cast to Activity, which throws if it is not one.
        AdHolder.getInstance().initialize(((Activity) context));
        AdView adView = rootView.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // The rb1000 id maps to option1000Points, and any other checked id maps to
        // option10000Points. The value is copied as a string when the check changes, so later
        // changes to the option fields take effect only after the user checks an option again.
        amountGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == option1000Button.getId())
                    pointsToWithdraw = String.valueOf(option1000Points);
                else
                    pointsToWithdraw = String.valueOf(option10000Points);
            }
        });

        // Each wallet-style tile sets paymentType, reuses the mobile row with a new label, and
        // hides the bank, id and points sections.
        llPaytm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                paymentType = "Paytm";
                bankLayout.setVisibility(View.GONE);
                mobileTypeText.setText("Enter Paytm Mobile Number");
                paypalIdField.setVisibility(View.GONE);
                upiIdField.setVisibility(View.GONE);
                pointsLayout.setVisibility(View.GONE);
                mobileField.setVisibility(View.VISIBLE);
                mobileLayout.setVisibility(View.VISIBLE);
                withdrawButton.setVisibility(View.VISIBLE);
            }
        });

        llJazz.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                paymentType = "Jazz Cash";
                bankLayout.setVisibility(View.GONE);
                mobileTypeText.setText("Enter Jazz Cash Number");
                paypalIdField.setVisibility(View.GONE);
                upiIdField.setVisibility(View.GONE);
                pointsLayout.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                mobileField.setVisibility(View.VISIBLE);
                withdrawButton.setVisibility(View.VISIBLE);
            }
        });

        llEasy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                paymentType = "EasyPaisa";
                bankLayout.setVisibility(View.GONE);
                mobileTypeText.setText("Enter EasyPaisa Number");
                pointsLayout.setVisibility(View.GONE);
                paypalIdField.setVisibility(View.GONE);
                upiIdField.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                mobileField.setVisibility(View.VISIBLE);
                withdrawButton.setVisibility(View.VISIBLE);
            }
        });

        // The bank tile hides the mobile row and shows the bank fields. It leaves mobileTypeText
        // as the last tile set it.
        llBank.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                paymentType = "Bank";
                mobileLayout.setVisibility(View.GONE);
                pointsLayout.setVisibility(View.GONE);
                bankLayout.setVisibility(View.VISIBLE);
                mobileField.setVisibility(View.VISIBLE);
                withdrawButton.setVisibility(View.VISIBLE);
                paypalIdField.setVisibility(View.GONE);
                upiIdField.setVisibility(View.GONE);
            }
        });

        // For PayPal the mobile row is shown as a container, but the id field replaces the number
        // field inside it.
        llPayPal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                paymentType = "Paypal";
                bankLayout.setVisibility(View.GONE);
                mobileTypeText.setText("Enter Paypal Id");
                pointsLayout.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                paypalIdField.setVisibility(View.VISIBLE);
                upiIdField.setVisibility(View.GONE);
                mobileField.setVisibility(View.GONE);
                withdrawButton.setVisibility(View.VISIBLE);
            }
        });

        llUPI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentType = "Upi";
                bankLayout.setVisibility(View.GONE);
                mobileTypeText.setText("Enter upi Id");
                pointsLayout.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                upiIdField.setVisibility(View.VISIBLE);
                paypalIdField.setVisibility(View.GONE);
                mobileField.setVisibility(View.GONE);
                withdrawButton.setVisibility(View.VISIBLE);
            }
        });

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every input is read on each click, whatever the method. submitWithdraw sends
                // these fields, so inputs the method does not use are sent as whatever text their
                // hidden fields hold.
                accountNumber = accountNumberField.getText().toString();
                ifscCode = ifscCodeField.getText().toString();
                accountHolderName = holderNameField.getText().toString();
                mobileNumber = mobileField.getText().toString();
                String password = mobileField.getText().toString();
                String confirmPassword = mobileField.getText().toString();

                // The checks run in order, and the first one that fails shows its message. With
                // totalPoints 800 and the 1000 option chosen, the first two pass and the amount
                // check shows the "less than or equals" message.
                if (totalPoints > 0)
                    if (!pointsToWithdraw.equals(""))
                        if (Integer.parseInt(pointsToWithdraw) <= totalPoints)
                            if (paymentType.equals("Bank")) {
                                if (!accountNumber.isEmpty())
                                    if (!ifscCode.isEmpty())
                                        if (!accountHolderName.isEmpty() && accountHolderName.matches(nameRegex))
                                            submitWithdraw();
                                        else
                                            messageHelper.showMessage(rootLayout, "Enter valid account holder name");
                                    else
                                        messageHelper.showMessage(rootLayout, "Enter IFSC code");
                                else
                                    messageHelper.showMessage(rootLayout, "Enter account number");
                            } else if (paymentType.equals("Paypal")) {
                                // PayPal needs a non-empty id and at least 15000 points. A
                                // 12000-point withdrawal with an id entered gets the
                                // minimum-withdraw message.
                                if (!paypalIdField.getText().toString().isEmpty())
                                if (Integer.parseInt(pointsToWithdraw) >= 15000)
                                    submitWithdraw();
                                else
                                    messageHelper.showMessage(rootLayout, "Minimum Withdraw 15000 Points for Paypal");
                            else
                                messageHelper.showMessage(rootLayout, "Enter Paypal Id");
                        } else if (paymentType.equals("Upi")) {
                                // UPI only needs a non-empty id, and its amount has no extra
                                // minimum beyond the balance check above.
                                if (!upiIdField.getText().toString().isEmpty())
                                    submitWithdraw();
                                else
                                    messageHelper.showMessage(rootLayout,"Enter valid Upi Id");
                        } else
                            if (mobileNumber.length() <= 20 && mobileNumber.matches(mobileRegex))
                                submitWithdraw();
                            else
                                messageHelper.showMessage(rootLayout, "Enter valid mobile number");
                    else
                        messageHelper.showMessage(rootLayout, "Withdraw Point must be less than or equals to total Point");
                else
                    messageHelper.showMessage(rootLayout, "Select withdraw Point");
                    else
                        messageHelper.showMessage(rootLayout, "Total Point is 0");
            }
        });

        // Opens the recent-transactions screen with an explicit intent built from the fragment's
        // current context.
        rootView.findViewById(R.id.txtRecentTransactions).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WalletRecentTransactionActivity.class);
                startActivity(intent);
            }
        });
      return rootView;
    }

    /**
     * Sends the values captured by the last withdraw click, so it must run only after that click
     * handler has read the inputs.
     */
    public void submitWithdraw() {
        HashMap<String, String> submissionParams = RequestParams.startRequest(appPrefs);
        submissionParams.put("userid", userSession.getUserInfo().get("userid"));
        submissionParams.put("points", pointsToWithdraw);
        submissionParams.put("payment_type", paymentType);
        submissionParams.put("acc_holder_name", accountHolderName);
        submissionParams.put("acc_number", accountNumber);
        submissionParams.put("ifsc_code", ifscCode);
        submissionParams.put("mobile_no", mobileNumber);
        // The id keys are added only for their own method. Account, IFSC and mobile keys are sent
        // for every method.
        if (paymentType.equals("Paypal"))
            submissionParams.put("paypal_id", paypalIdField.getText().toString());
        if (paymentType.equals("Upi"))
            submissionParams.put("upi_id", upiIdField.getText().toString());
        // The save response goes to a WithdrawResponseListener that receives this fragment.
        new RequestSender(context, "https://api.example/mobileapp/saveWithdrawRequest", submissionParams, new WithdrawResponseListener(this)).execute();
    }

    public void startAutoSlide() {
        // A Handler made with no arguments uses the calling thread's Looper. When this runs on the
        // main thread, the slide runnable runs there as well, where the pager can be changed.
        handler = new Handler();
        slideRunnable = new Runnable() {
            public void run() {
                // advance the slider to the current page, wrapping back to the first one
                viewPager.mPopulatePending = false;
                // The page shown is currentPage before the increment, so the first run shows page
                // 0.
                viewPager.setCurrentItemInternal(currentPage, true, false, 0);
                // With 3 items the runs show 0, 1 and 2, and then currentPage goes from 3 back to
                // 0. With an empty list it resets to 0 every time.
                currentPage++;
                if (currentPage >= withdrawItems.size())
                    currentPage = 0;
            }
        };
        // A single delayed post starts the sliding after initialDelay.
        handler.postDelayed(slideRunnable, initialDelay);

        slideTimer = new Timer();
        // TimerTask runs on the Timer's own background thread, so it only posts to the handler.
        // With both delays at 3000, the delayed post and the first timer tick land near the same
        // moment, so two advances happen around 3 s, then one every 3 s.
        slideTimer.schedule(new TimerTask() {
            public void run() {
                handler.post(slideRunnable);
            }
        }, slideInterval, slidePeriod);
    }

    public void setupPager() {
        // This needs rootView from onCreateView, so it must not be called before the view exists.
        viewPager = rootView.findViewById(R.id.vpWithdrawList);

        WithdrawPagerAdapter adapter = new WithdrawPagerAdapter(context);
        // The adapter's items field refers to the same list object as withdrawItems. The
        // auto-slide wraps by that list's current size.
        adapter.items = withdrawItems;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new WalletPageChangeListener(this));
        startAutoSlide();
    }
}
