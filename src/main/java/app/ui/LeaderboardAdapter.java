/*
 * Binds a list of leaderboard entries into RecyclerView rows. The adapter does not fill its own
 * list, so callers populate items and then notify the adapter. Each row's view holder looks its
 * child views up once; binding then fills rank, name, photo, points and an elapsed-time string.
 * Rows alternate white and grey backgrounds by position.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.LeaderboardActivity;

import java.util.ArrayList;

import app.model.LeaderboardEntry;

public final class LeaderboardAdapter extends RecyclerView.Adapter
{
    /**
     * Backing list read by position in onBindViewHolder; it starts empty, so the list shows no
     * rows until entries are added.
     */
    public ArrayList<LeaderboardEntry> items;
    public Context context;
    public LayoutInflater inflater;
    
    public LeaderboardAdapter(final LeaderboardActivity context) {
        this.items = new ArrayList<LeaderboardEntry>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public final int getItemViewType(final int n) {
        return n;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type n is ignored; every row uses the same layout, attached to the parent only
        // by RecyclerView itself.
        return new LeaderboardViewHolder(this.inflater.inflate(R.layout.custom_leaderboard, viewGroup, false));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder)holder;
        final LeaderboardEntry leaderboardEntry = this.items.get(n);
        // Even positions get white and odd positions grey, giving a striped list; both branches
        // set a colour so a reused holder keeps no old stripe.
        if (n % 2 == 0) {
            leaderboardViewHolder.userDataLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        else {
            leaderboardViewHolder.userDataLayout.setBackgroundColor(this.context.getResources().getColor(R.color.grey));
        }
        leaderboardViewHolder.rankView.setText(leaderboardEntry.rank);
        leaderboardViewHolder.nameView.setText(leaderboardEntry.name);
        // An empty photo path falls back to the bundled default drawable; otherwise the path is
        // appended to the image host prefix to form the URL.
        if (!leaderboardEntry.photoPath.equals("")) {
            leaderboardViewHolder.photoView.setImageURI(Uri.parse(new StringBuilder("https://images.example/")
                    .append(leaderboardEntry.photoPath).toString()));
        }
        else {
            final SimpleDraweeView photoView = leaderboardViewHolder.photoView;
            photoView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_man));
        }
        final TextView timeView = leaderboardViewHolder.timeView;
        // elapsed seconds shown as h:mm:ss, or m:ss below one hour
        final int elapsed = Integer.parseInt(leaderboardEntry.finishTime) - Integer.parseInt(leaderboardEntry.startTime);
        // finishTime and startTime are parsed as integer seconds, so a non-numeric value throws
        // NumberFormatException here. For example, 3725 gives seconds 5 and minutes 62.
        final int seconds = elapsed % 60;
        final int minutes = elapsed / 60;
        String time;
        // Continuing the example, 62 minutes gives hours 1 and remainingMinutes 2, which become
        // "1:02:05". An elapsed time of 125 takes the else branch and gives "2:05".
        if (minutes >= 60) {
            final int hours = minutes / 60;
            final int remainingMinutes = minutes % 60;
            final StringBuilder append = new StringBuilder().append(hours).append(":");
            Object value;
            // Values below 10 get a leading "0" so minutes and seconds always show two digits;
            // hours are never padded.
            if (remainingMinutes < 10) {
                value = "0" + remainingMinutes;
            }
            else {
                value = remainingMinutes;
            }
            final StringBuilder append2 = append.append(value).append(":");
            Object value2;
            if (seconds < 10) {
                value2 = "0" + seconds;
            }
            else {
                value2 = seconds;
            }
            time = append2.append(value2).toString();
        }
        else {
            final StringBuilder append3 = new StringBuilder().append(minutes).append(":");
            Object value3;
            if (seconds < 10) {
                value3 = "0" + seconds;
            }
            else {
                value3 = seconds;
            }
            time = append3.append(value3).toString();
        }
        timeView.setText(time);
        leaderboardViewHolder.pointsView.setText(leaderboardEntry.points);
    }
    
    /**
     * Caches the row's child views so binding never repeats findViewById.
     */
    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder
    {
        public SimpleDraweeView photoView;
        public AppCompatTextView timeView;
        public AppCompatTextView rankView;
        public AppCompatTextView pointsView;
        public AppCompatTextView nameView;
        public LinearLayout userDataLayout;
        
        public LeaderboardViewHolder(final View view) {
            super(view);
            this.rankView = (AppCompatTextView)view.findViewById(R.id.txtRank);
            this.nameView = (AppCompatTextView)view.findViewById(R.id.txtName);
            this.photoView = (SimpleDraweeView)view.findViewById(R.id.imgPhoto);
            this.timeView = (AppCompatTextView)view.findViewById(R.id.txtTime);
            this.pointsView = (AppCompatTextView)view.findViewById(R.id.txtPoint);
            this.userDataLayout = (LinearLayout)view.findViewById(R.id.llUserData);
        }
    }
}
