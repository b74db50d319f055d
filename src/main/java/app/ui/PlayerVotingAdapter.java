/*
 * Lets the user pick a captain, a vice-captain and a wicket keeper from a list of players, with
 * three radio buttons per row. Clicks write the chosen player's id straight into fields of the
 * hosting PlayerVotingActivity, so the context must be that activity. Three holder fields remember
 * which row holds each role, so a new pick can uncheck the previous row's button. Captain and
 * vice-captain exclude each other on the same row, while the wicket keeper role is independent.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PlayerModel;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.PlayerVotingActivity;

import java.util.ArrayList;

public class PlayerVotingAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<PlayerModel> players = new ArrayList<>();
    /**
     * Each of these three fields is null until its role is first picked. It points at a holder,
     * not a player, which is reliable only because the per-position view type keeps each holder on
     * one row.
     */
    public PlayerHolder captainButtonSelected = null;
    public PlayerHolder viceCaptainSelected = null;
    public PlayerHolder wicketKeeperSelected = null;

    public PlayerVotingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.custom_player_voting, parent, false);
        return new PlayerHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlayerHolder viewHolder = (PlayerHolder) holder;
        final PlayerModel player = players.get(position);
        viewHolder.playerName.setText(player.name);

        viewHolder.captainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. Since a holder never changes rows, this
                // is the row that was clicked.
                PlayerModel selectedPlayer = players.get(position);
                // The buttons of different rows are not in one RadioGroup, so the adapter checks
                // and unchecks them itself.
                viewHolder.captainButton.setChecked(true);
                ((PlayerVotingActivity)context).captainId = selectedPlayer.id;
                // Unchecks the previous captain's button unless it is on this same row. For
                // example, moving captain from row 2 to row 5 unchecks row 2.
                if (captainButtonSelected != null && captainButtonSelected != viewHolder)
                    captainButtonSelected.captainButton.setChecked(false);
                // One player cannot be both captain and vice-captain. Picking captain on the
                // vice-captain's row clears that role, its button and its id (set to "").
                if (viceCaptainSelected == viewHolder) {
                    viceCaptainSelected.viceCaptainButton.setChecked(false);
                    ((PlayerVotingActivity)context).viceCaptainId = "";
                    viceCaptainSelected = null;
                }
                captainButtonSelected = viewHolder;
            }
        });

        viewHolder.viceCaptainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerModel selectedPlayer = players.get(position);
                viewHolder.viceCaptainButton.setChecked(true);
                ((PlayerVotingActivity)context).viceCaptainId = selectedPlayer.id;
                // Unchecks the previous vice-captain's button on another row, the same way the
                // captain handler does.
                if (viceCaptainSelected != null && viceCaptainSelected != viewHolder)
                    viceCaptainSelected.viceCaptainButton.setChecked(false);
                // This mirrors the captain handler: picking vice-captain on the captain's row
                // clears the captain's button, its id and the stored holder.
                if (captainButtonSelected == viewHolder) {
                    captainButtonSelected.captainButton.setChecked(false);
                    ((PlayerVotingActivity)context).captainId = "";
                    captainButtonSelected = null;
                }
                viceCaptainSelected = viewHolder;
            }
        });

        viewHolder.wicketKeeperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerModel selectedPlayer = players.get(position);
                viewHolder.wicketKeeperButton.setChecked(true);
                ((PlayerVotingActivity)context).wicketKeeperId = selectedPlayer.id;
                // The wicket keeper is not checked against the other roles, so one player can hold
                // it together with captain or vice-captain.
                if (wicketKeeperSelected != null && wicketKeeperSelected != viewHolder)
                    wicketKeeperSelected.wicketKeeperButton.setChecked(false);
                wicketKeeperSelected = viewHolder;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps each holder on its own row, which the stored holder
        // fields and the captured positions in the click handlers depend on.
        return position;
    }

    public class PlayerHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView playerName;
        public AppCompatRadioButton captainButton, viceCaptainButton, wicketKeeperButton;

        public PlayerHolder(View itemView) {
            super(itemView);

            playerName = itemView.findViewById(R.id.txtPlayerName);
            captainButton = itemView.findViewById(R.id.rbCaptain);
            viceCaptainButton = itemView.findViewById(R.id.rbViceCaptain);
            wicketKeeperButton = itemView.findViewById(R.id.rbWicketKeeper);
        }
    }
}
