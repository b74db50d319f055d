/*
 * Binds notification title and message pairs into RecyclerView rows. When a row is tapped, its URL
 * opens in a browser custom tab. The items list is filled by callers. The click listener is set
 * once per holder and finds its item through the holder's current adapter position.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;

import java.util.ArrayList;

import app.model.NotificationItem;

public final class NotificationAdapter extends RecyclerView.Adapter
{
    public ArrayList<NotificationItem> items;
    public Context context;
    public LayoutInflater inflater;
    
    /**
     * Besides setting up the inflater, the constructor opens the private "champ11_shared"
     * preferences.
     */
    public NotificationAdapter(final Context context) {
        this.items = new ArrayList<NotificationItem>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The edit is applied with no changes.
        context.getSharedPreferences("champ11_shared", Context.MODE_PRIVATE).edit().apply();
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // The position doubles as the view type, so a holder is reused only for the same position.
        return n;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new NotificationViewHolder(this.inflater.inflate(R.layout.custom_notification, viewGroup, false));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final NotificationViewHolder notificationViewHolder = (NotificationViewHolder)holder;
        final NotificationItem notificationItem = this.items.get(n);
        notificationViewHolder.titleView.setText(notificationItem.title);
        notificationViewHolder.messageView.setText(notificationItem.message);
    }
    
    public final class NotificationViewHolder extends RecyclerView.ViewHolder
    {
        public AppCompatTextView messageView;
        public AppCompatTextView titleView;
        
        public NotificationViewHolder(final View view) {
            super(view);
            this.titleView = (AppCompatTextView)view.findViewById(R.id.txtTitle);
            this.messageView = (AppCompatTextView)view.findViewById(R.id.txtMessage);
            ((RelativeLayout)view.findViewById(R.id.rlNotification)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // getAdapterPosition gives the row's current position, so the tap still maps
                    // to the right item after the list shifts.
                    final NotificationItem notificationItem = NotificationAdapter.this.items.get(NotificationViewHolder.this.getAdapterPosition());
                    // An empty URL or a bare "#" is treated as "no link", and the tap does
                    // nothing.
                    if (!notificationItem.url.equals("") && !notificationItem.url.equals("#")) {
                        // open the notification link in a custom tab
                        final Intent intent = new Intent("android.intent.action.VIEW");
                        // The Custom Tabs protocol recognises a VIEW intent as a custom tab only
                        // when the SESSION extra is present, so it is added with a null binder
                        // when missing.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            final Bundle bundle = new Bundle();
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(bundle);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Adds an empty bundle, so no extra values go in at this step.
                        intent.putExtras(new Bundle());
                        // A share state of 0 leaves the share action at the browser's default.
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        final Context context = NotificationAdapter.this.context;
                        // The URL is set as the intent data only after all extras are in place;
                        // the browser opens this URI.
                        intent.setData(Uri.parse(notificationItem.url));
                        Object lock = ContextCompat.sLock;
                        // Starts the activity through the support helper with no options bundle.
                        ContextCompat.Api16Impl.startActivity(context, intent, null);
                    }
                }
            });
        }
    }
}
