/*
 * Shows a leaderboard for the category given by the "id", "type" and "name" intent extras. The
 * list runs horizontally, and separate text and image views show the current user's own row.
 * onCreate assigns every view, the empty entries list and the user id from the session. It then
 * posts them with the base parameters to getLeaderboard, and LeaderboardResponseHandler receives
 * the reply with this activity. formatDuration turns a count of seconds into clock-style text.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitix.easy_earn.R;

import base.BaseActivity2;
import app.callbacks.LeaderboardResponseHandler;
import app.model.LeaderboardEntry;
import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;
import app.util.MessageHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class LeaderboardActivity extends BaseActivity2 {

    /*
    * @param (String) type - The Leaderboard Type
    * @param (String) id - The Category ID
    * @param (String) name - The Category Name
    * */

    public RelativeLayout rootLayout;
    public ActivityHelper params;
    public MessageHelper helper;
    public SessionStore session;
    public LeaderboardActivity activity;
    public String userId;
    public AppCompatTextView rankText,nameText,timeText,pointsText,categoryNameText;
    public SimpleDraweeView userPhoto;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Leaderboard");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        params = new ActivityHelper(activity);
        helper = new MessageHelper();
        session = new SessionStore(activity);
        rootLayout = (RelativeLayout) findViewById(R.id.rlRoot);



        // The logged-in user's id from the session; it is sent with the request as "userid".
        userId = session.getUserInfo().get("userid");
        entries= new ArrayList<>();
        leaderboardList = (RecyclerView) findViewById(R.id.rvLeaderboard);
        // Entries scroll sideways, not vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        leaderboardList.setLayoutManager(layoutManager);

        categoryNameText=findViewById(R.id.txtCatName);
        rankText=findViewById(R.id.txtRankUser);
        nameText=findViewById(R.id.txtNameUser);
        userPhoto=findViewById(R.id.imgPhotoUser);
        timeText=findViewById(R.id.txtTimeUser);
        pointsText=findViewById(R.id.txtPointUser);
        categoryNameText.setText(getIntent().getStringExtra("name"));
        LinearLayout bannerAds=findViewById(R.id.adsLayout);

        HashMap<String, String> postParams = RequestParams.startRequest(params);
        // These three keys are put after startRequest, so any base values under the same names are
        // overwritten.
        postParams.put("id", getIntent().getStringExtra("id"));
        postParams.put("userid", userId);
        postParams.put("type", getIntent().getStringExtra("type"));

        new RequestSender(
                activity,
                "https://api.example/mobileapp/getLeaderboard",
                postParams,
                new LeaderboardResponseHandler(this)
        ).execute();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==android.R.id.home){
            onBackPressed();
            // finish is called as well after onBackPressed when the up arrow is used.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public RecyclerView leaderboardList;

    /**
     * Created empty in onCreate, before the request starts.
     */
    public ArrayList<LeaderboardEntry> entries;

    /**
     * Takes a whole number of seconds, expected to be zero or more. Seconds are always padded to
     * two digits, and minutes only when hours are shown. Hours and minutes-only values are not
     * padded: 3725 gives 62 minutes, which becomes hours 1 and minutes 2, so "1:02:05". 125 gives
     * "2:05", and 59 gives "0:59".
     */
    public final String formatDuration(int duration) {
        int seconds = duration % 60;
        int minutes = duration / 60;

        if (minutes >= 60) {
            int hours = minutes / 60;
            minutes = minutes % 60;

            String minutesStr = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
            String secondsStr = (seconds < 10) ? "0" + seconds : String.valueOf(seconds);

            return hours + ":" + minutesStr + ":" + secondsStr;
        } else {
            String secondsStr = (seconds < 10) ? "0" + seconds : String.valueOf(seconds);

            return minutes + ":" + secondsStr;
        }
    }

}
