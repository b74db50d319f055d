/*
 * Runs the free voucher screen. On creation it requests the list of past winners, which
 * FreeTshirtWinnersCallback handles, and it wires two buttons. One button opens HowToWinActivity
 * with the howWinText field; the other sends the typed code with the user's id for checking, and
 * TshirtCodeCallback handles the reply. The static showAddressDialog builds the address form,
 * hands its submit button and four inputs to TshirtFormClickListener, and stores the dialog in the
 * activity's dialog field. The public fields let code holding the activity read and set the state
 * these steps share.
 */
package com.valvitix.easy_earn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.easy_earn.R;

import app.util.MessageHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.FreeTshirtWinnersCallback;
import app.callbacks.TshirtCodeCallback;
import app.callbacks.TshirtFormClickListener;

import app.ui.WinnerAdapter;

import app.model.WinnerItem;

import app.session.ActivityHelper;
import app.session.RequestParams;
import app.session.RequestSender;
import app.session.SessionStore;

public class FreeTshirtActivity extends AppCompatActivity {

    public FreeTshirtActivity context;
    /**
     * An ActivityHelper under this name; it is what RequestParams.startRequest receives for both
     * requests here.
     */
    public ActivityHelper progressDialog;
    public SessionStore sessionStore;
    public String state, pincode, tshirtCode;
    public MessageHelper messageHelper;
    public RelativeLayout rootLayout;
    public AlertDialog dialog;
    public String address, city;
    public ArrayList<WinnerItem> winners;
    public RecyclerView winnersRecycler;
    public WinnerAdapter winnerAdapter;
    public AppCompatEditText codeInput;
    /**
     * Starts empty and is read only when the how-to-win button is tapped, so it passes whatever
     * value it holds at that moment.
     */
    public String howWinText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_tshirt);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Free Voucher");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = FreeTshirtActivity.this;

        progressDialog = new ActivityHelper(context);
        messageHelper = new MessageHelper();
        sessionStore = new SessionStore(context);

        rootLayout = findViewById(R.id.rlRoot);

        LinearLayout adsLayout = findViewById(R.id.adsLayout);

        codeInput = findViewById(R.id.etTshirtCode);

        winners = new ArrayList<>();
        winnersRecycler = findViewById(R.id.rvTopTshirt);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        winnersRecycler.setNestedScrollingEnabled(false);
        winnerAdapter = new WinnerAdapter(context);

        // The winners request carries only the base parameters, with no userid.
        HashMap<String, String> data = RequestParams.startRequest(progressDialog);
        new RequestSender(context, "https://api.rewards.example/mobileapp/getTshirtWinner", data, new FreeTshirtWinnersCallback(this)).execute();

        findViewById(R.id.btnHowWin).setOnClickListener(v -> {
            Intent intent = new Intent(context, HowToWinActivity.class);
            intent.putExtra("how_win", howWinText);
            startActivity(intent);
        });

        findViewById(R.id.btnApplyNow).setOnClickListener(v -> {
            tshirtCode = codeInput.getText().toString();
            // Only an empty field is rejected; a code of spaces alone still counts and is sent.
            if (!tshirtCode.isEmpty()) {
                HashMap<String, String> hm = RequestParams.startRequest(progressDialog);
                hm.put("userid", sessionStore.getUserInfo().get("userid"));
                hm.put("tshirt_code", tshirtCode);
                new RequestSender(context, "https://api.rewards.example/mobileapp/checkTshirtRequest", hm, new TshirtCodeCallback(this)).execute();
            } else {
                messageHelper.showMessage(rootLayout, "Enter Code");
            }
        });
    }

    /**
     * Static and given the activity; the builder uses its context field, which holds that same
     * activity. The new dialog can be cancelled and is stored in context.dialog, replacing any
     * dialog stored there before.
     */
    public static void showAddressDialog(FreeTshirtActivity context) {

        final LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_address, null);

        AppCompatEditText addressInput = view.findViewById(R.id.etAddress);
        AppCompatEditText cityInput = view.findViewById(R.id.etCity);
        AppCompatEditText stateInput = view.findViewById(R.id.etState);
        AppCompatEditText pincodeInput = view.findViewById(R.id.etPincode);

        view.findViewById(R.id.btnSubmit).setOnClickListener(new TshirtFormClickListener(context, addressInput, cityInput, stateInput, pincodeInput));


        final AlertDialog.Builder builder = new AlertDialog.Builder(context.context);
        builder.setView(view);
        builder.setCancelable(true);
        context.dialog = builder.create();
        context.dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow calls onBackPressed, which here only runs the default back behaviour.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
