/*
 * Fetches a quiz for the category named in the intent and launches it. On create it posts the user
 * id and category to the server, giving QuizInstructionCallback this activity to act on the reply;
 * the start button then hands questions, quizTime and from to QuizActivity, which reads from equal
 * to "reattempt" to choose its submission path and quiz_time to start its countdown.
 * formatDuration turns milliseconds into HH:MM:SS text, and the ad listener methods only log.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.valvitix.easy_earn.R;

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.callbacks.QuizInstructionCallback;

import app.model.QuizQuestion;

import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;

import ads.AdManager;


public class QuizInstructionActivity extends BaseActivity2 implements AdListener {
    //initialising of variables
    public QuizInstructionActivity context;
    /**
     * Created empty below; the start button passes this list as it stands at the moment of the
     * tap.
     */
    public ArrayList<QuizQuestion> questions;
    public AppCompatTextView quizNameText, errorText;
    public AppCompatTextView totalQuestionsText, totalDurationText;
    public AppCompatTextView noQuestionText;
    public AppCompatButton startButton;
    public LinearLayout instructionLayout;
    public ActivityHelper progressDialog;

    /**
     * If nothing assigns them before Start is tapped, the quiz gets a zero time and an empty from,
     * which QuizActivity treats as a normal attempt.
     */
    public long quizTime = 0;
    public String from = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up the layout for the activity
        setContentView(R.layout.activity_quiz_instruction);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Quiz Instruction");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Get a reference to the context
        context = this;
        progressDialog = new ActivityHelper(context);


        // Find the views in the layout
        errorText = findViewById(R.id.errorTextView);
        noQuestionText = findViewById(R.id.txtNoQuestion);
        quizNameText = findViewById(R.id.txtQuizName);
        totalQuestionsText = findViewById(R.id.txtTotalQuestions);
        totalDurationText = findViewById(R.id.txtTotalDuration);
        startButton = findViewById(R.id.btnStartQuiz);
        instructionLayout = findViewById(R.id.llInstruction);

        // Initialize the ArrayList to store quiz questions
        questions = new ArrayList<>();

        // Create a HashMap to store POST data parameters
        HashMap<String, String> myParams = RequestParams.startRequest(progressDialog);
        // The map starts from RequestParams.startRequest with the progress dialog, then gets the
        // stored user id and the category id from the intent.
        HashMap<String, String> userinfo = new SessionStore(context).getUserInfo();
        myParams.put("userid", userinfo.get("userid"));
        myParams.put("category", getIntent().getStringExtra("category"));
        Log.e("category", getIntent().getStringExtra("category"));

        // Make an HTTP request to fetch the quiz questions
        RequestSender requestSenderForQuiz = new RequestSender(context, "https://api.example/mobileapp/checkNgetQuizQuestion", myParams, new QuizInstructionCallback(this));
        requestSenderForQuiz.execute();

        AdManager.getInstance().showInterstitialAd(this);
        // Set a click listener on the start button
        startButton.setOnClickListener(view -> {
            // Show an interstitial ad
            AdManager.getInstance().showInterstitialAd(context);
            // Open the quiz activity and pass the relevant data to it
            Intent intent = new Intent(QuizInstructionActivity.this, com.valvitix.easy_earn.activity.QuizActivity.class);
            // quiz_id reuses the category extra, and QuizActivity later sends it as quiz_id in
            // both of its submission requests.
            intent.putExtra("questions", questions);
            intent.putExtra("quiz_id", getIntent().getStringExtra("category"));
            intent.putExtra("quiz_name", getIntent().getStringExtra("category_name"));
            intent.putExtra("quiz_time", quizTime);
            intent.putExtra("from", from);
            // Finishing first removes this screen from the back stack, so leaving the quiz does
            // not return here.
            finish();
            startActivity(intent);
        });
    }

    // Format the given duration in milliseconds to a time string in the format "HH:MM:SS"
    public static String formatDuration(com.valvitix.easy_earn.activity.QuizInstructionActivity activity, long millis) {
        // Use the English locale
        Locale locale = Locale.ENGLISH;

        // Convert the duration to hours, minutes, and seconds
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // Each unit subtracts what the larger unit already counted: 3,725,000 ms gives 1 hour, 62
        // - 60 = 2 minutes and 3725 - 62 × 60 = 5 seconds, formatted as 01:02:05. Hours are not
        // wrapped, so 25 hours prints as 25.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

        // Format the hours, minutes, and seconds as a string using the specified locale
        return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Ad load failures and loads are only logged at error level under the facebook tag; clicks
        // and impressions are ignored.
        Log.e("facebook", adError.getErrorMessage());
    }


    @Override
    public final void onAdLoaded(Ad ad) {
        Log.e("facebook", "loaded");
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves exactly like the system Back.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
