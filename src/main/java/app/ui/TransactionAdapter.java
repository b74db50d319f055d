/*
 * RecyclerView adapter that maps each TransactionItem in its public list to one inflated row.
 * onCreateViewHolder inflates the row layout, and its holder looks up the four text views once.
 * onBindViewHolder then copies the item's strings into those views by position. The adapter never
 * changes or refreshes the list itself, so code that fills items must notify it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TransactionItem;

import com.valvitix.easy_earn.R;

import java.util.ArrayList;

/**
 * Lists the user's recent transactions: points, reason, status and date of each TransactionItem.
 */
public class TransactionAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public ArrayList<TransactionItem> items = new ArrayList<>();

    public TransactionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent still supplies the layout params.
        View v = inflater.inflate(R.layout.custom_transaction, parent, false);
        return new TransactionHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates a TransactionHolder.
        final TransactionHolder viewHolder = (TransactionHolder) holder;
        TransactionItem item = items.get(position);
        viewHolder.pointText.setText(item.points);
        viewHolder.reasonText.setText(item.reason);
        viewHolder.statusText.setText(item.status);
        viewHolder.dateText.setText(item.date);
    }


    public class TransactionHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView pointText, reasonText, statusText, dateText;

        public TransactionHolder(View itemView) {
            super(itemView);

            pointText = itemView.findViewById(R.id.txtPoint);
            reasonText = itemView.findViewById(R.id.txtReason);
            statusText = itemView.findViewById(R.id.txtStatus);
            dateText = itemView.findViewById(R.id.txtDate);
        }
    }
}
