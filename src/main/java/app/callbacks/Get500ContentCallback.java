/*
 * Fills Get500Activty with server content. onError parses the JSON, renders terms_condition as
 * HTML in termsWebView and builds a ranked top-earner list for topEarnList. onSuccess shows the
 * given text in a long Snackbar. Both paths end by dismissing the activity's params dialog.
 */
package app.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.activity.Get500Activty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.EarnUserAdapter;
import app.model.EarnItem;
import app.session.ResponseCallback;

public final class Get500ContentCallback
        implements ResponseCallback {
    public final Get500Activty activity;

    public Get500ContentCallback(Get500Activty get500Activty) {
        this.activity = get500Activty;
    }

    @Override
    public final void onSuccess(String str) {
        Get500Activty get500Activty = this.activity;
        get500Activty.params.dismiss();
        Snackbar.make(this.activity.rootLayout, str, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onError(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("terms_condition");
            // The terms fragment is wrapped in a page whose style scales images to the view width
            // and fixes text colour, size and spacing. It is loaded with a null base URL.
            this.activity.termsWebView.loadDataWithBaseURL(null, "<html><head> <style>img{display: inline;height: auto;max-width: 100%;}</style> </head>" + ("<body style='color:#333; font-size:17px; line-height:25px; font-family:montserrat'>" + string + "</body>") + "</html>", "text/html", "utf-8", null);
            // Read after the terms are loaded, so a missing top_earn key still leaves the terms
            // visible.
            JSONArray jSONArray = jSONObject.getJSONArray("top_earn");
            this.activity.items.clear();
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // Rank is i after the increment: the first entry gets "1", the second "2".
                i++;
                EarnItem earnItem = new EarnItem(String.valueOf(i), jSONObject2.getString("name"), jSONObject2.getString("value"));
                this.activity.items.add(earnItem);
            }
            // An empty list skips adapter setup. Otherwise the adapter gets the activity's list by
            // reference and is attached to topEarnList.
            if (this.activity.items.size() > 0) {
                EarnUserAdapter earnUserAdapter = this.activity.adapter;
                earnUserAdapter.users = this.activity.items;
                this.activity.topEarnList.setAdapter(earnUserAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.activity.params.dismiss();
    }
}
