/*
 * Runs a timed quiz: questions arrive as a serialized list in the launching intent and are shown
 * one per ViewPager page while a countdown runs from the intent's quiz time. Page changes feed
 * updateNavigation, which keeps currentIndex and the previous, next and submit buttons in step.
 * Either confirmation dialog leads to submitQuiz, which tallies answers and posts a rank request
 * for reattempts or a full report otherwise, leaving the reply to the callbacks. openResult packs
 * the tallies, times and leaderboard fields into an intent for the result screen and finishes this
 * activity.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import base.BaseActivity2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.QuizCountdownTimer;
import app.callbacks.QuizPageChangeListener;
import app.callbacks.QuizScoreCallback;
import app.callbacks.QuizSubmitCallback;

import app.ui.QuizPagerAdapter;

import app.home.QuizReviewFragment;

import app.model.QuizQuestion;

import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;

import ads.AdManager;

import app.util.MessageHelper;

public class QuizActivity extends BaseActivity2 {
    public static final int START_POSITION = 0;
    //initialize variables
    public QuizActivity context;
    /**
     * The same list is handed to the pager adapter, the review fragment and the result intent, and
     * its answerState values drive the tallies in submitQuiz.
     */
    public ArrayList<QuizQuestion> questions;
    public ViewPager viewPager;
    public MessageHelper helper;
    public ActivityHelper progressDialog;
    /**
     * questionCount must be set before updateNavigation first runs, and currentIndex follows the
     * visible page and is the base the next and previous buttons step from.
     */
    public int questionCount = 0;
    public int currentIndex = 0;
    public AppCompatButton previousButton, nextButton, submitButton;
    public AppCompatTextView leftTimeText;
    public AppCompatTextView submitText;
    public QuizCountdownTimer timer = null;
    /**
     * Both are divided by 1000 with integer division before being sent or passed on, so 90500
     * becomes 90.
     */
    public long remainTime = 0;
    public long totalTime = 0;
    public androidx.appcompat.app.AlertDialog dialog;
    public AppCompatButton viewButton;
    public Boolean isReattempt = false;
    /**
     * Recomputed from zero on every submitQuiz call, so a repeated submission does not add to
     * earlier counts.
     */
    public int correctCount;
    public int wrongCount;
    public int skippedCount;
    /**
     * Read by openResult; if never assigned, these strings go out as null and points as 0.
     */
    public String leaderTotalUsers;
    public String leaderRank;
    public String leaderPoint;
    public String leaderTotalTime;
    public String leaderRemainTime;
    public int points = 0;
    public RelativeLayout rootLayout;


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep firing against a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly: while the time text is not all zeros it asks
        // for submit confirmation, and once it reads zero it does nothing.
        if (!leftTimeText.getText().equals("00:00:00")) {
            showSubmitDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Quiz");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;

        // Initialize Progress Dialog and helper
        progressDialog = new ActivityHelper(context);
        helper = new MessageHelper();


        // Initialize UI components
        rootLayout = findViewById(R.id.rlRoot);
        leftTimeText = findViewById(R.id.txtLeftTime);
        submitText = findViewById(R.id.txtSubmit);
        submitButton = findViewById(R.id.btnSubmit);
        nextButton = findViewById(R.id.btnNext);
        previousButton = findViewById(R.id.btnPrevious);
        viewButton = findViewById(R.id.btnView);
        LinearLayout adsLayout = findViewById(R.id.adsLayout);

        // Get questions from intent
        questions = (ArrayList<QuizQuestion>) getIntent().getSerializableExtra("questions");
        // The intent must carry the list under "questions"; its size is cached before
        // updateNavigation(0) below, which depends on it.
        questionCount = questions.size();
        currentIndex = 0;

        // Initialize ViewPager and QuizPagerAdapter
        viewPager = findViewById(R.id.viewPager);
        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(context);
        // The adapter is given this list by reference, so the answer state it ends up holding is
        // what submitQuiz later counts.
        pagerAdapter.questions = questions;
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new QuizPageChangeListener(this));
        // Called once here because the page change listener only reports later changes, so the
        // first page needs its buttons set by hand.
        updateNavigation(0);

        // Enable ViewPager off-screen pages and show root layout
        viewPager.setOffscreenPageLimit(2);
        rootLayout.setVisibility(View.VISIBLE);

        // Start timer
        totalTime = getIntent().getLongExtra("quiz_time", 0);
        // Defaults to 0 when the intent has no quiz_time; the same total is later reported next to
        // the remaining time.
        timer = new QuizCountdownTimer(this, totalTime);
        timer.start();

        // Show ads
        AdManager.getInstance().showInterstitialAd(this);
        AdManager.getInstance().showBannerAd(this, adsLayout);
        StartAppAd.showAd(this);

        // Set button click listeners
        nextButton.setOnClickListener(view -> viewPager.setCurrentItem(currentIndex + 1));
        // Both buttons go through setCurrentItem, which ViewPager clamps to valid pages, and the
        // page change listener, not these handlers, then updates currentIndex and the buttons.
        previousButton.setOnClickListener(view -> viewPager.setCurrentItem(currentIndex - 1));
        // The submit button and the submit text share one rule: confirmation is offered only while
        // the time text differs from 00:00:00.
        submitButton.setOnClickListener(view -> {
            if (!leftTimeText.getText().equals("00:00:00")) {
                showSubmitDialog();
            }
        });
        submitText.setOnClickListener(view -> {
            if (!leftTimeText.getText().equals("00:00:00")) {
                showSubmitDialog();
            }
        });
        viewButton.setOnClickListener(view -> {
            int questionCount = this.questionCount;
            ArrayList<QuizQuestion> questionList = this.questions;
            // Opens the review screen as a fragment over the whole content area, with the question
            // count and list as its arguments.
            QuizReviewFragment fragment = new QuizReviewFragment();
            // Set the data to be passed to the fragment as arguments
            Bundle args = new Bundle();
            args.putInt("question_count", questionCount);
            args.putSerializable("questionList", questionList);
            FragmentManager fragmentManager = fragment.mFragmentManager;
            // Refuses to attach arguments once the fragment's manager has saved its state or
            // stopped, the same condition under which Fragment.setArguments throws.
            if (fragmentManager != null && (fragmentManager.mStateSaved || fragmentManager.mStopped)) {
                throw new IllegalStateException("Fragment already added and state has been saved");
            }
            fragment.mArguments = args;
            androidx.fragment.app.FragmentManagerImpl transaction = getSupportFragmentManager();
            // A bare transaction with slide animations for enter and exit, none for pops, and no
            // back stack entry added.
            androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(transaction);
            ft.mEnterAnim = R.anim.slide_in_up;
            ft.mExitAnim = R.anim.slide_out_down;
            ft.mPopEnterAnim = 0;
            ft.mPopExitAnim = 0;
            ft.add(android.R.id.content, fragment, null);
            ft.commit();
        });

        questions.size();
    }

    // Set visibility of navigation buttons based on current question index
    public final void updateNavigation(int position) {
        // Buttons depend only on position and questionCount: with 5 questions, position 0 shows
        // only next, 1 to 3 show previous and next, and 4 shows previous and submit. A single
        // question shows only submit, and that case is tested first because it is both first and
        // last.
        currentIndex = position;
        if (questionCount == 1) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else if (position == questionCount - 1) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        }
    }


    // Show dialog to confirm quiz submission
    public final void showSubmitDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context);
        // Cancelable, so Back dismisses it without submitting; Submit cancels the dialog first and
        // then starts submission, and each call builds a new dialog that replaces the dialog
        // field.
        alertDialog.P.mCancelable = true;
        alertDialog.P.mMessage = "Are you sure want to submit?";
        alertDialog.P.mPositiveButtonText = "Submit";
        alertDialog.P.mPositiveButtonListener = (dialogInterface, i) -> {
            dialogInterface.cancel();
            submitQuiz(this);
        };
        alertDialog.P.mNegativeButtonText = "Cancel";
        alertDialog.P.mNegativeButtonListener = new CancelListener();
        dialog = alertDialog.create();
        dialog.show();
    }

    // Submit quiz to server
    public static void submitQuiz(com.valvitix.easy_earn.activity.QuizActivity activity) {
        // Cancelling first stops further timer ticks while the request is in flight.
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        // The counters reset and then tally answerState as 0 skipped, 1 correct and 2 wrong; any
        // other value counts in none, so the three may sum to less than the question total. States
        // 1, 1, 0, 2 give correct 2, skipped 1, wrong 1.
        activity.skippedCount = 0;
        activity.correctCount = 0;
        activity.wrongCount = 0;
        for (QuizQuestion question : activity.questions) {
            if (question.answerState == 0) {
                activity.skippedCount++;
            }
            if (question.answerState == 1) {
                activity.correctCount++;
            }
            if (question.answerState == 2) {
                activity.wrongCount++;
            }
        }
        // The reattempt path only asks for this quiz's rank and sends no answers; hasExtra is
        // checked first so that a missing extra is never compared.
        if (activity.getIntent().hasExtra("from") && activity.getIntent().getStringExtra("from").equals("reattempt")) {
            // This map comes from RequestParams.startRequest, which is handed the progress dialog,
            // whereas the other path shows the dialog itself.
            HashMap<String, String> map = RequestParams.startRequest(activity.progressDialog);
            HashMap<String, String> user = new SessionStore(activity.context).getUserInfo();
            map.put("userid", user.get("userid"));
            map.put("quiz_id", activity.getIntent().getStringExtra("quiz_id"));
            new RequestSender(activity.context, "https://api.example/mobileapp/getQuizRank", map, new QuizSubmitCallback(activity)).execute();
        } else {
            activity.progressDialog.show();
            JSONArray questionList = new JSONArray();
            // Each question becomes an object with its id, chosen option and answer state; if a
            // put fails, the partly filled object is still added, so there is always one entry per
            // question.
            for (int i = 0; i < activity.questions.size(); i++) {
                QuizQuestion question = activity.questions.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("question_id", question.questionId);
                    jsonObject.put("user_answer", question.selectedOption);
                    jsonObject.put("answer_status", question.answerState);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                questionList.put(jsonObject);
            }
            HashMap<String, String> map = new HashMap<>();
            HashMap<String, String> user = new SessionStore(activity.context).getUserInfo();
            map.put("userid", user.get("userid"));
            map.put("quiz_id", activity.getIntent().getStringExtra("quiz_id"));
            map.put("quiz_name", activity.getIntent().getStringExtra("quiz_name"));
            // total_ques is the list size, while the other three counts come from the tally above.
            map.put("total_ques", String.valueOf(activity.questions.size()));
            map.put("correct_ques", String.valueOf(activity.correctCount));
            map.put("wrong_ques", String.valueOf(activity.wrongCount));
            map.put("skip_ques", String.valueOf(activity.skippedCount));
            map.put("total_time", String.valueOf(activity.totalTime / 1000));
            map.put("remain_time", String.valueOf(activity.remainTime / 1000));
            map.put("questionList", questionList.toString());
            new RequestSender(activity.context, "https://api.example/mobileapp/saveReportQuizNew", map, new QuizScoreCallback(activity)).execute();
        }
    }

    // Open result activity and display quiz statistics
    public static void openResult(com.valvitix.easy_earn.activity.QuizActivity activity) {
        // quiz_time carries totalTime unchanged while total_time carries it divided by 1000, so
        // the result screen receives both forms.
        Intent intent = new Intent(activity, com.valvitix.easy_earn.activity.QuizResultActivity.class);
        intent.putExtra("questionList", activity.questions);
        intent.putExtra("quiz_id", activity.getIntent().getStringExtra("quiz_id"));
        intent.putExtra("quiz_name", activity.getIntent().getStringExtra("quiz_name"));
        // Today's date in dd-MM-yyyy with the English locale, so the digits stay ASCII whatever
        // the device language.
        intent.putExtra("quiz_date", new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        intent.putExtra("quiz_time", String.valueOf(activity.totalTime));
        intent.putExtra("total", String.valueOf(activity.questions.size()));
        intent.putExtra("skipped", String.valueOf(activity.skippedCount));
        intent.putExtra("correct", String.valueOf(activity.correctCount));
        intent.putExtra("wrong", String.valueOf(activity.wrongCount));
        intent.putExtra("total_time", String.valueOf(activity.totalTime / 1000));
        intent.putExtra("remain_time", String.valueOf(activity.remainTime / 1000));
        intent.putExtra("leader_total_users", activity.leaderTotalUsers);
        intent.putExtra("leader_rank", activity.leaderRank);
        intent.putExtra("leader_point", activity.leaderPoint);
        intent.putExtra("leader_total_time", activity.leaderTotalTime);
        intent.putExtra("leader_remain_time", activity.leaderRemainTime);
        intent.putExtra("isreattemp", activity.isReattempt);
        intent.putExtra("points", activity.points);
        // finish before startActivity still launches the result screen, since finish only
        // schedules this activity's teardown, and the quiz is then gone from the back stack.
        activity.finish();
        activity.startActivity(intent);
    }

    // Show dialog when time is over
    public final void showTimeOverDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context);
        // Not cancelable, so Back cannot dismiss it and Submit is the only way out; the dialog is
        // built fresh each time and not kept in the dialog field.
        alertDialog.P.mCancelable = false;
        alertDialog.P.mTitle = "Quiz time over";
        alertDialog.P.mMessage = "Please submit quiz and get result.";
        alertDialog.P.mPositiveButtonText = "Submit";
        alertDialog.P.mPositiveButtonListener = (dialogInterface, _i) -> {
            dialogInterface.cancel();
            submitQuiz(this);
        };
        alertDialog.create().show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow reuses onBackPressed, so it also asks for confirmation instead of
        // leaving.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
