/*
 * Shows the result of a finished quiz. onCreate reads the counts, times and leaderboard figures
 * from the launching intent as strings, turns them into fraction text, a percentage, a grade and a
 * used-time/total-time label, and draws a pie chart of correct, wrong and skipped answers. Click
 * handlers open the solution or leaderboard screen, or restart the quiz with every answer cleared.
 * Sharing saves a snapshot of the result panel as a JPEG in the app's pictures folder and offers
 * it through a share chooser; if storage permissions are missing, the same capture runs from the
 * permission callback once they are granted. Ads are shown when the screen opens and before moving
 * to other screens.
 */
package com.valvitix.easy_earn.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.valvitix.easy_earn.R;
import com.startapp.sdk.adsbase.StartAppAd;

import base.BaseActivity2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;


import ads.AdManager;

import app.session.ActivityHelper;

import app.model.QuizQuestion;
import app.ui.ChartValueFormatter;

import utils.ChartColors;

/**
 * Result screen that keeps all of its data in fields filled during onCreate; the click listeners
 * and the permission callback read those fields later.
 */
public class QuizResultActivity extends BaseActivity2 {

    /**
     * Views that onCreate fills once; txtPerCoins is shown only on a first attempt.
     */
    public AppCompatTextView txtQuizName, txtTimeValue, txtDate, txtCorrectValue, txtWrongValue, txtSkipValue, txtMarksValue
            , txtPerValue, txtResultValue, txtRankValue, txtPerCoins;

    public AppCompatButton viewSolution;
    /**
     * Self reference, so the anonymous listeners and saveBitmap/shareImage can use the activity as
     * a Context without QuizResultActivity.this.
     */
    public QuizResultActivity mActivity;
    public ArrayList<QuizQuestion> questionList;

    /**
     * Raw intent extras (numeric strings such as "7" or "600") and the display strings built from
     * them; correct, wrong, skipped and total must hold numbers, because onCreate parses them.
     */
    public String quiz_name, quiz_date, rank, totalUsers, remainTime,
            skipped, correct, wrong, total, correct_per, grade_text, percentage, skip, leaderPoint, leaderTotalTime,
            wrongg, marks, timeText;
    public LinearLayout llShareResult, llLeaderboard;
    /**
     * Share of correct answers, from 0 to 100; it also picks grade_text.
     */
    public double percent = 0;
    public RelativeLayout rlShareResult;
    /**
     * True when the quiz was played again from this screen; in that case the earned-coins block is
     * hidden instead of filled.
     */
    public Boolean isReattempt;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together with REQUEST_EXTERNAL_STORAGE, and
     * onRequestPermissionsResult matches on that code.
     */
    public static String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public PieChart chart;

    @Override
    public final void onBackPressed() {


        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LinearLayout adsContainer;

        adsContainer = (LinearLayout) findViewById(R.id.adsLayout);
        StartAppAd.showAd(this);


        mActivity = this;
        new ActivityHelper(mActivity);
        txtQuizName = findViewById(R.id.txtQuizName);
        txtTimeValue = findViewById(R.id.txtTimeValue);
        txtRankValue = findViewById(R.id.txtRankValue);
        txtDate = findViewById(R.id.txtQuizDate);
        txtCorrectValue = findViewById(R.id.txtCorrectValue);
        txtWrongValue = findViewById(R.id.txtWrongValue);
        txtSkipValue = findViewById(R.id.txtSkipValue);
        txtMarksValue = findViewById(R.id.txtMarksValue);
        txtPerValue = findViewById(R.id.txtPerValue);
        txtResultValue = findViewById(R.id.txtResultValue);
        txtPerCoins = findViewById(R.id.txtPerCoins);
        chart = findViewById(R.id.chart1);
        viewSolution = findViewById(R.id.btnViewSolution);
        llShareResult = findViewById(R.id.llShareResult);
        llLeaderboard = findViewById(R.id.llLeaderboard);
        rlShareResult = findViewById(R.id.rlShareResult);
        totalUsers = getIntent().getStringExtra("leader_total_users");
        rank = getIntent().getStringExtra("leader_rank");
        leaderPoint = getIntent().getStringExtra("leader_point");
        leaderTotalTime = getIntent().getStringExtra("leader_total_time");
        remainTime = getIntent().getStringExtra("leader_remain_time");
        isReattempt = getIntent().getBooleanExtra("isreattemp", false);


        total = getIntent().getStringExtra("total");
        skipped = getIntent().getStringExtra("skipped");
        correct = getIntent().getStringExtra("correct");
        wrong = getIntent().getStringExtra("wrong");
        quiz_name = getIntent().getStringExtra("quiz_name");
        quiz_date = getIntent().getStringExtra("quiz_date");
        // Unchecked cast of the serialized question list; it is handed unchanged to the solution
        // screen.
        questionList = (ArrayList<QuizQuestion>) getIntent().getSerializableExtra("questionList");

        // Marks uses the correct count, so it always equals correct_per.
        skip = skipped + "/" + total;
        correct_per = correct + "/" + total;
        wrongg = wrong + "/" + total;
        marks = correct + "/" + total;
        // A missing or non-numeric count throws here and stops onCreate; for example correct "7"
        // and total "10" give 70.0 and the text "70.00%"; a total of "0" gives a non-finite value.
        percent = (Double.parseDouble(correct) / Double.parseDouble(total)) * 100;
        percentage = String.format(Locale.ENGLISH, "%.2f", percent) + "%";
        String total_rem_time = getIntent().getStringExtra("total_time");
        String rem_time = getIntent().getStringExtra("remain_time");
        // Time used is the total time minus the time left, in seconds; for example 600 and 150
        // give 450.
        int remaintime = Integer.parseInt(total_rem_time) - Integer.parseInt(rem_time);

        String userRemTime = formatDuration(remaintime);
        // The second half of the label: 450 and 600 make "7:30/10:00".
        String rem_tt = formatDuration(Integer.parseInt(getIntent().getStringExtra("total_time")));

        txtRankValue.setText(rank + "/" + totalUsers);

        timeText = userRemTime + "/" + rem_tt;

        // Bands are 0–33 Fair, above 33–60 Good, above 60–80 Better, above 80–100 Excellent; 70.0
        // gives "Better"; a value outside 0–100 matches no branch and leaves grade_text unset.
        if (percent >= 0.0 && percent <= 33) {
            grade_text = "Fair";

        } else if (percent > 33.0 && percent <= 60.0) {
            grade_text = "Good";
        } else if (percent > 60.0 && percent <= 80.0) {
            grade_text = "Better";
        } else if (percent > 80.0 && percent <= 100.0) {
            grade_text = "Excellent";
        }


        //Results Page Set Data
        txtQuizName.setText(quiz_name);
        txtDate.setText("Date : " + quiz_date);
        txtTimeValue.setText(timeText);
        txtCorrectValue.setText(correct_per);
        txtWrongValue.setText(wrongg);
        txtSkipValue.setText(skip);
        txtMarksValue.setText(marks);
        txtPerValue.setText(percentage);
        txtResultValue.setText(grade_text);

        if (!isReattempt) {
            // Coins earned on this attempt; 0 when the extra is absent.
            int points = getIntent().getIntExtra("points", 0);

            txtPerCoins.setText(String.valueOf(points));
        } else {
            View coinlayout = findViewById(R.id.coinRelative);
            coinlayout.setVisibility(View.GONE);
        }

        //Chart Piechart

        chart.setUsePercentValues(true);
        chart.getDescription().enabled = false;
        chart.setExtraLeftOffset(5f);
        chart.setExtraTopOffset(5f);
        chart.setExtraRightOffset(5f);
        chart.setExtraBottomOffset(5f);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Animate both chart phases from 0 to 1; the Y animation drives the redraws
        ChartAnimator chartAnimator = chart.mAnimator;
        TimeInterpolator easing = Easing.EaseInOutQuad;
        // Both animators share the same easing and a 1400 ms duration, so the two phases finish
        // together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f);
        animatorX.setInterpolator(easing);
        animatorX.setDuration(1400);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(1400);
        animatorY.addUpdateListener(chartAnimator.mListener);
        animatorX.start();
        animatorY.start();

        chart.setDrawEntryLabels(false);

        Legend l = chart.getLegend();
        // Alignment and orientation are stored as numeric codes
        l.horizontalAlignment = 3;
        l.verticalAlignment = 2;
        l.orientation = 1;
        l.drawInside = false;
        l.xEntrySpace = 7f;
        l.yEntrySpace = 0f;
        l.wordWrapEnabled = true;

        // One slice per outcome, in the order correct, wrong, skipped; the third argument is the
        // entry's data object, so 0, 1 and 2 tag the slices; a zero count gives an empty slice.
        ArrayList<PieEntry> separatedEntries = new ArrayList<>();
        separatedEntries.add(new PieEntry(Float.parseFloat(correct), "correct", 0));
        separatedEntries.add(new PieEntry(Float.parseFloat(wrong), "wrong", 1));
        separatedEntries.add(new PieEntry(Float.parseFloat(skipped), "skipped", 2));

        PieDataSet pieDataSet = new PieDataSet(separatedEntries);
        // Palette colors are copied into a list because the data set keeps its colors as a list;
        // slices take colors in palette order.
        int[] MY_COLORS = ChartColors.PALETTE;
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : MY_COLORS)
            colors.add(c);

        pieDataSet.mColors = colors;

        ChartData data = new PieData(pieDataSet);
        ChartValueFormatter formatter = new ChartValueFormatter();
        // These loops apply the formatter, value text size, text color and bold typeface to every
        // data set; the data here holds only the one pie data set.
        for (IDataSet dataSet : (ArrayList<IDataSet>) data.mDataSets) {
            dataSet.setValueFormatter(formatter);
        }

        for (IDataSet dataSet : (ArrayList<IDataSet>) data.mDataSets) {
            dataSet.applyValueTextSize();
        }

        for (IDataSet dataSet : (ArrayList<IDataSet>) data.mDataSets) {
            dataSet.applyValueTextColor();
        }

        Typeface typeface = Typeface.DEFAULT_BOLD;

        for (IDataSet dataSet : (ArrayList<IDataSet>) data.mDataSets) {
            dataSet.setValueTypeface(typeface);
        }

        // Data must be set before the highlight reset and redraw below, which clear any selected
        // slice from the new data.
        chart.setData(data);

        chart.mIndicesToHighlight = null;
        chart.setLastHighlighted(null);
        chart.invalidate();
        chart.invalidate();
        LinearLayout adsLayout = findViewById(R.id.adsLayout);
        // The banner goes into the ads layout, and the interstitial is loaded here so the solution
        // and leaderboard clicks can show it.
        AdManager.getInstance().showBannerAd(this, adsLayout);
        AdManager.getInstance().loadInterstitialAd(this);
        viewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is requested before the solution screen starts, so it appears
                // on top of the navigation.
                AdManager.getInstance().showInterstitialAd(mActivity);
                Intent intent = new Intent(QuizResultActivity.this, QuizSolutionActivity.class);
                intent.putExtra("questionList", questionList);
                startActivity(intent);
            }
        });


        llShareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Read and write storage must both be granted; otherwise permissions are requested
                // and the share goes on in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // We can read and write the media
                    Log.e("Permission Message", "All permissions have already been granted.");

                    View view = rlShareResult;
                    // The bitmap is made while the drawing cache is on, and the cache is switched
                    // off again afterwards.
                    view.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    view.setDrawingCacheEnabled(false);
                    shareImage(saveBitmap(bitmap));
                } else {
                    // Request permissions from the user
                    Log.e("Permission Message", "All permissions has not been granted. Requesting permissions.");
                    ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }

            }
        });

        llLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialAd(mActivity);
                Intent intent = new Intent(QuizResultActivity.this, LeaderboardActivity.class);
                // Leaderboard extras come from the leader_* values received at launch, plus the
                // quiz id read from the intent at click time.
                intent.putExtra("id", getIntent().getStringExtra("quiz_id"));
                intent.putExtra("name", quiz_name);
                intent.putExtra("type", "quiz");
                intent.putExtra("user_rank", rank);
                intent.putExtra("total_time", leaderTotalTime);
                intent.putExtra("remain_time", remainTime);
                intent.putExtra("correct_ques", leaderPoint);

                startActivity(intent);
            }
        });

        findViewById(R.id.btnReattempt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again from this activity's intent, and each question is reset
                // to no selection (0), no checked button (-1) and answer state 0 before it is sent
                // back to the quiz screen.
                ArrayList<QuizQuestion> questionList = (ArrayList<QuizQuestion>) getIntent().getSerializableExtra("questionList");
                for (int i = 0; i < questionList.size(); i++) {
                    QuizQuestion q = questionList.get(i);
                    q.selectedOption = 0;
                    q.checkedId = -1;
                    q.answerState = 0;
                }

                Intent intent = new Intent(mActivity, QuizActivity.class);
                intent.putExtra("questions", questionList);
                intent.putExtra("quiz_id", getIntent().getStringExtra("quiz_id"));
                intent.putExtra("quiz_name", getIntent().getStringExtra("quiz_name"));
                // quiz_time arrives as a string but is sent on as a long; a missing or non-numeric
                // value throws and the restart does not happen.
                intent.putExtra("quiz_time", Long.parseLong(getIntent().getStringExtra("quiz_time")));
                intent.putExtra("from", "reattempt");
                // finish() comes first, so this result screen leaves the back stack and the new
                // quiz attempt replaces it.
                finish();
                startActivity(intent);
            }
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow behaves like Back; every item still goes on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's storage request is handled here; any other request code goes to the
        // superclass.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            Log.e("Permission Message", "Received response for all permissions request.");

            // We have requested permissions for external storage.
            boolean cameraAndStoragePermissionsGranted = grantResults.length >= 1;
            for (int result : grantResults) {
                cameraAndStoragePermissionsGranted &= result == PackageManager.PERMISSION_GRANTED;
            }

            if (cameraAndStoragePermissionsGranted) {

                // Same capture and share as the share click handler, run now that access has been
                // granted.
                RelativeLayout view = rlShareResult;
                view.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);

                File imagePath = saveBitmap(bitmap);
                shareImage(imagePath);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to a new uniquely named temp file in the app's
     * external pictures folder and returns that file, whose name starts with "dk_" and the current
     * time in milliseconds.
     */
    public final File saveBitmap(Bitmap bmp) {
        FileOutputStream out = null;

        File pictureFolder = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File mFile = null;
        try {
            // If the file cannot be created, mFile stays null and the error is only printed.
            mFile = File.createTempFile("dk_" + System.currentTimeMillis(), ".jpg", pictureFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            out = new FileOutputStream(mFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();

        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                Log.e("GREC", e.getMessage(), e);
            }
        }
        return mFile;

    }

    /**
     * Turns seconds into "m:ss", or "h:mm:ss" once there is at least an hour; 125 gives "2:05" and
     * 3725 gives 62 minutes, so "1:02:05"; minutes are padded only in the hour form.
     */
    public final String formatDuration(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;

        if (totalMinutes >= 60) {
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            return hours + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
        } else {
            return totalMinutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
        }
    }

    /**
     * Builds a send intent carrying the image and a text message, then shows a chooser; the
     * parameter is a File despite its name.
     */
    public final void shareImage(File uri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The new-task flag is added to the share intent before the chooser wraps it.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String androidLink = "Install Easy Earn Cash at: https://play.google.com/store/apps/details?id=" + mActivity.getPackageName();
        String extra = "My result in Easy Earn App. " + androidLink;
        share.putExtra(Intent.EXTRA_SUBJECT, "My Easy Earn Cash Result");
        share.putExtra(Intent.EXTRA_TEXT, extra);

        Uri contentUri = null;
        // From Android N on, the file goes out as a content URI through FileProvider under the
        // given authority; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getPathStrategy(mActivity,
                    "com.earn_money_online.easy_earn.android.fileprovider")
                    .getUriForFile(uri);

        } else {
            contentUri = Uri.fromFile(uri);
        }

        share.putExtra(Intent.EXTRA_STREAM, contentUri);


        // When no app can take the share, a short toast is shown instead of a crash.
        try {
            startActivity(Intent.createChooser(share, "Share Result"));
        } catch (ActivityNotFoundException ex) {

            Toast.makeText(mActivity, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

}
