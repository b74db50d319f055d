/*
 * Lists earning users, one row each, showing a number, a name and an amount from the public users
 * list. Every row is inflated from one layout and bound by position. Rows have no click handling.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EarnItem;

import com.valvitix.easy_earn.R;

import java.util.ArrayList;

public class EarnUserAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * The owner fills this list after construction, and getItemCount and onBindViewHolder read it
     * by position.
     */
    public ArrayList<EarnItem> users = new ArrayList<>();

    public EarnUserAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. RecyclerView only reuses a
        // holder for a matching type, so a holder never moves from one position to another.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.custom_earn500_user, parent, false);
        return new EarnUserHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final EarnUserHolder viewHolder = (EarnUserHolder) holder;
        // The position comes straight from RecyclerView, so it is always within the current list
        // size as long as the owner notified the adapter of changes.
        EarnItem user = users.get(position);
        viewHolder.numberText.setText(user.number);
        viewHolder.nameText.setText(user.name);
        viewHolder.amountText.setText(user.amount);
    }


    public class EarnUserHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView numberText, nameText, amountText;

        public EarnUserHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.txtNum);
            nameText = itemView.findViewById(R.id.txtName);
            amountText = itemView.findViewById(R.id.txtAmount);
        }
    }
}
