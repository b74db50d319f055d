/*
 * Binds squad players into RecyclerView rows with a number badge, name, photo and role icons. The
 * roleFilter given at construction chooses the badge colour for every holder this adapter creates.
 * Binding shows or hides five role icons according to digits found in each player's roles string.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.utils.WrapContentDraweeView;

import java.util.ArrayList;

import app.model.PlayerItem;

public final class PlayerAdapter extends RecyclerView.Adapter
{
    /**
     * Compared with "1" in each holder's constructor; a value of "1" gives red badges and any
     * other value gives blue badges.
     */
    public String roleFilter;
    public ArrayList<PlayerItem> items;
    public Context context;
    public LayoutInflater inflater;
    
    public PlayerAdapter(final Context context, final String roleFilter) {
        this.items = new ArrayList<PlayerItem>();
        this.context = context;
        this.roleFilter = roleFilter;
        this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Each position is its own view type, so holders are never shared between positions.
        return n;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new PlayerViewHolder(this.inflater.inflate(R.layout.custom_player, viewGroup, false));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final PlayerViewHolder playerViewHolder = (PlayerViewHolder)holder;
        final PlayerItem playerItem = this.items.get(n);
        playerViewHolder.numberView.setText(playerItem.number);
        playerViewHolder.nameView.setText(playerItem.name);
        // The image path is always appended to the host prefix; the photo view loads the resulting
        // URL.
        playerViewHolder.photoView.setImageURI(Uri.parse(new StringBuilder("https://images.example/")
                .append(playerItem.imagePath).toString()));
        // the roles string lists role digits; each shows its icon
        if (playerItem.roles.contains("0")) {
            // A hidden icon is GONE and takes no space. Each check sets both states so a rebound
            // holder keeps no stale icon.
            playerViewHolder.batsmanIcon.setVisibility(View.VISIBLE);
        }
        else {
            playerViewHolder.batsmanIcon.setVisibility(View.GONE);
        }
        // contains checks for the digit anywhere in the string, so roles "1,4" shows the bowler
        // and captain icons and hides the other three.
        if (playerItem.roles.contains("1")) {
            playerViewHolder.bowlerIcon.setVisibility(View.VISIBLE);
        }
        else {
            playerViewHolder.bowlerIcon.setVisibility(View.GONE);
        }
        if (playerItem.roles.contains("2")) {
            playerViewHolder.wicketkeeperIcon.setVisibility(View.VISIBLE);
        }
        else {
            playerViewHolder.wicketkeeperIcon.setVisibility(View.GONE);
        }
        // "3" shows the all-rounder icon on its own; showing it does not depend on the batsman or
        // bowler digits being present.
        if (playerItem.roles.contains("3")) {
            playerViewHolder.allrounderIcon.setVisibility(View.VISIBLE);
        }
        else {
            playerViewHolder.allrounderIcon.setVisibility(View.GONE);
        }
        // "4" marks the captain, independently of the other role digits.
        if (playerItem.roles.contains("4")) {
            playerViewHolder.captainIcon.setVisibility(View.VISIBLE);
        }
        else {
            playerViewHolder.captainIcon.setVisibility(View.GONE);
        }
    }
    
    public final class PlayerViewHolder extends RecyclerView.ViewHolder
    {
        public AppCompatTextView numberView;
        public WrapContentDraweeView photoView;
        public AppCompatTextView nameView;
        public AppCompatImageView batsmanIcon;
        public AppCompatImageView bowlerIcon;
        public AppCompatImageView allrounderIcon;
        public AppCompatImageView wicketkeeperIcon;
        public AppCompatImageView captainIcon;
        
        /**
         * Looks up the row's views once. It also sets the badge background here rather than in
         * onBindViewHolder, because roleFilter is fixed for the adapter's lifetime.
         */
        public PlayerViewHolder(final View view) {
            super(view);
            this.numberView = (AppCompatTextView)view.findViewById(R.id.txtNum);
            this.nameView = (AppCompatTextView)view.findViewById(R.id.txtPlayerName);
            this.photoView = (WrapContentDraweeView)view.findViewById(R.id.imgPlayer);
            this.batsmanIcon = (AppCompatImageView)view.findViewById(R.id.imgBatsman);
            this.bowlerIcon = (AppCompatImageView)view.findViewById(R.id.imgBowler);
            this.allrounderIcon = (AppCompatImageView)view.findViewById(R.id.imgAllrounder);
            this.wicketkeeperIcon = (AppCompatImageView)view.findViewById(R.id.imgWicketkeeper);
            this.captainIcon = (AppCompatImageView)view.findViewById(R.id.imgCaptain);
            // Uses equals on roleFilter, so the filter string must be set when the adapter is
            // built.
            if (PlayerAdapter.this.roleFilter.equals("1")) {
                this.numberView.setBackground(PlayerAdapter.this.context.getDrawable(R.drawable.circle_red));
            }
            else {
                this.numberView.setBackground(PlayerAdapter.this.context.getDrawable(R.drawable.circle_blue));
            }
        }
    }
}
