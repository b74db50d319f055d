/*
 * Shows server-provided information text as HTML in InformationActivity's infoWebView; onSuccess
 * instead shows the text in a long Snackbar. Both paths dismiss the params dialog.
 */
package app.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.valvitix.easy_earn.activity.InformationActivity;

import app.session.ResponseCallback;

public final class InformationCallback
        implements ResponseCallback {

    public final InformationActivity activity;

    public InformationCallback(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onSuccess(String str) {
        InformationActivity informationActivity = this.activity;
        informationActivity.params.dismiss();
        Snackbar.make(informationActivity.rootLayout, str, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onError(String str) {
        InformationActivity informationActivity = this.activity;
        // An empty body leaves the WebView as it was. Otherwise the text is wrapped in a page
        // whose style scales images to the view width. A null str throws here, before the dialog
        // is dismissed.
        if (!str.equals("")) {
            String str2 = "<html><head> <style>img{display: inline;height: auto;max-width: 100%;}</style> </head>" +
                    "<body style='color:#000; font-size:17px; line-height:25px;'>" + str + "</body></html>";
            informationActivity.infoWebView.loadDataWithBaseURL(null, str2, "text/html", "utf-8", null);
        }
        informationActivity.params.dismiss();
    }
}
