/*
 * Handles a tap by showing an interstitial ad and the activity's loading bar, then posting the
 * user id, the activity's current points and types "0" to the game-history endpoint, with
 * ScratchCardResultCallback handling the reply. The dialog is dismissed as soon as the request
 * starts, not when it returns.
 */
package com.valvitix.easy_earn.activity;

import android.view.View;

import java.util.HashMap;

import app.callbacks.ScratchCardResultCallback;

import ads.AdManager;

import app.session.RequestSender;

public final class ScratchCardClickListener implements View.OnClickListener{

    public final RevealListener owner;

    public ScratchCardClickListener(RevealListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(owner.activity);
        ScratchCardActivity activity = owner.activity;
        // Points are read at tap time, so the value sent is whatever the activity holds when the
        // button is pressed.
        String pt = String.valueOf(activity.points);
        activity.loadingBar.setVisibility(View.VISIBLE);

        HashMap<String, String> param = new HashMap<>();
        param.put("userid",activity.sessionManager.getUserInfo().get("userid"));
        param.put("point",pt);
        param.put("types","0");


        RequestSender reward = new RequestSender(activity,"https://api.rewards.example/mobileapp/insertGameHistory",param,new ScratchCardResultCallback(activity));
        reward.execute();
        owner.activity.dialog.dismiss();
    }

}
