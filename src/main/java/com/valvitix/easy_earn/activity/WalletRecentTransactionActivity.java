/*
 * Lists the user's recent wallet transactions. onCreate wires the views and calls
 * loadTransactions, which posts the userid and handles the reply in an anonymous ResponseCallback.
 * The string given to onError is parsed as JSON with a recent_transactions array into
 * TransactionItem objects, which feed the adapter and switch between the list and the
 * empty-history text. onSuccess only shows its string through MessageHelper. Both paths post
 * TransactionRefreshTask to refreshLayout and dismiss the progress dialog, and pull-to-refresh
 * reruns the same load.
 */
package com.valvitix.easy_earn.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvitix.easy_earn.R;

import app.util.MessageHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.AdManager;

import app.callbacks.TransactionRefreshTask;

import app.ui.TransactionAdapter;

import app.model.TransactionItem;

import app.session.ActivityHelper;
import app.session.RequestSender;
import app.session.ResponseCallback;
import app.session.SessionStore;

public class WalletRecentTransactionActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;
    public SwipeRefreshLayout refreshLayout;
    public MessageHelper helper;

    public AppCompatTextView noHistoryText;
    public RecyclerView transactionList;
    public SessionStore userSession;
    public RelativeLayout rootLayout;
    public ActivityHelper progressDialog;
    /**
     * One list reused for every load; the adapter receives this same object, so clearing it also
     * empties the adapter's data.
     */
    public ArrayList<TransactionItem> transactions;
    public TransactionAdapter adapter;
    public WalletRecentTransactionActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_recent_transaction);

        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Recent Transactions");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        progressDialog = new ActivityHelper(activity);
        helper = new MessageHelper();
        userSession = new SessionStore(activity);

        rootLayout = findViewById(R.id.rlRoot);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);


        transactions = new ArrayList<TransactionItem>();

        transactionList = (RecyclerView) findViewById(R.id.rvTransHistory);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        transactionList.setLayoutManager(llm);
        // The adapter is created here but attached only when a load returns at least one item.
        adapter = new TransactionAdapter(activity);

        noHistoryText = findViewById(R.id.txtNoHistory);
        LinearLayout adsLayout = findViewById(R.id.adsLayout);

        // Must run after every view field above is assigned, because both callbacks touch
        // refreshLayout, the list, the empty text and rootLayout.
        loadTransactions();

        AdManager.getInstance().showBannerAd(this,adsLayout);
        AdManager.getInstance().loadInterstitialAd(this);


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A refresh sends the same request again and shows the progress dialog again.
                loadTransactions();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadTransactions() {

        // Shown before the request and dismissed in whichever callback runs, so each load pairs
        // one show with one dismiss.
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userid",userSession.getUserInfo().get("userid"));

        RequestSender requestSender = new RequestSender(activity, "https://api.rewards.example/mobileapp/getRecentTransactions", params, new ResponseCallback() {

            @Override
            public final void onSuccess(String string) {
                // Posting queues TransactionRefreshTask on refreshLayout's message queue, so it
                // runs after the current callback finishes rather than inside it.
                refreshLayout.post(new TransactionRefreshTask(activity));

                progressDialog.dismiss();
                MessageHelper.showMessage(rootLayout,string);
            }

            @Override
            public final void onError(String error) {
                // Clearing first stops repeated refreshes from appending duplicate rows to the
                // list the adapter already holds.
                transactions.clear();
                try {
                    JSONObject object = new JSONObject(error);
                    // A missing key or non-JSON text throws here, and the catch then skips the
                    // visibility switch. For example,
                    // {"recent_transactions":[{"points":"10","reason":"Bonus","status":"1","date":"d"}]}
                    // yields one item and shows the list.
                    JSONArray history = object.getJSONArray("recent_transactions");

                    for (int i = 0; i < history.length(); i++) {
                        JSONObject jsonObject = history.getJSONObject(i);

                        // getString throws if any field is absent, stopping the loop partway,
                        // keeping the items added so far and skipping the visibility switch.
                        TransactionItem item = new TransactionItem(jsonObject.getString("points"),
                                jsonObject.getString("reason"), jsonObject.getString("status"),
                                jsonObject.getString("date"));

                        transactions.add(item);
                    }

                    // An empty array leaves the list empty and shows the no-history text instead.
                    if (transactions.size() > 0) {
                        adapter.items = transactions;
                        // Setting the adapter again on every load makes the RecyclerView rebind
                        // from scratch, since the same list object is reused.
                        transactionList.setAdapter(adapter);
                        transactionList.setVisibility(View.VISIBLE);
                        noHistoryText.setVisibility(View.GONE);
                    } else {
                        noHistoryText.setVisibility(View.VISIBLE);
                        transactionList.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs whether or not parsing succeeded, so the refresh indicator and dialog are
                // cleared after a malformed reply.
                refreshLayout.post(new TransactionRefreshTask(activity));
                progressDialog.dismiss();
            }
        });

        requestSender.execute();
    }
}
