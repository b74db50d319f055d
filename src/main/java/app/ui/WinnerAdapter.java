/*
 * Lists winners as rows showing a number and a name from the public winners list. Every row is
 * inflated from one layout and bound by position. Rows have no click handling.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WinnerItem;

import com.valvitix.easy_earn.R;

import java.util.ArrayList;

public class WinnerAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * The owner fills this list after construction, and getItemCount and onBindViewHolder read it
     * by position.
     */
    public ArrayList<WinnerItem> winners = new ArrayList<>();

    public WinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.custom_tshirt_winner, parent, false);
        return new WinnerHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final WinnerHolder viewHolder = (WinnerHolder) holder;
        WinnerItem winner = winners.get(position);
        viewHolder.numberText.setText(winner.number);
        viewHolder.nameText.setText(winner.name);
    }


    public class WinnerHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView numberText, nameText;

        public WinnerHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.txtNum);
            nameText = itemView.findViewById(R.id.txtName);
        }
    }
}
