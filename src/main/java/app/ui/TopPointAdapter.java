/*
 * Lists users with a number, a name and a point value, taken as text from the public users list of
 * InviteEntry items. Every row is inflated from one layout and bound by position. Rows have no
 * click handling.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InviteEntry;

import com.valvitix.easy_earn.R;

import java.util.ArrayList;

public class TopPointAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * The owner fills this list, and getItemCount and onBindViewHolder read it by position.
     */
    public ArrayList<InviteEntry> users = new ArrayList<>();

    public TopPointAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never moves a
        // holder from one position to another.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.custom_top_point_user, parent, false);
        return new TopPointHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TopPointHolder viewHolder = (TopPointHolder) holder;
        InviteEntry user = users.get(position);
        viewHolder.numberText.setText(user.number);
        viewHolder.nameText.setText(user.name);
        viewHolder.pointText.setText(user.point);
    }


    public class TopPointHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView numberText, nameText, pointText;

        public TopPointHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.txtNum);
            nameText = itemView.findViewById(R.id.txtName);
            pointText = itemView.findViewById(R.id.txtPoint);
        }
    }
}
