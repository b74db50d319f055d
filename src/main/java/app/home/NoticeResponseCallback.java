/*
 * Handles the admin-notice response. onSuccess shows the response text as a message on rootLayout.
 * onError parses notice_text, wraps it in an HTML page with inline styling and loads it into the
 * notice WebView, hiding the notice panel when the text is empty. Both paths dismiss
 * loadingDialog.
 */
package app.home;

import android.view.View;

import app.session.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeResponseCallback implements ResponseCallback {
    public final HomeFragment fragment;

    public NoticeResponseCallback(HomeFragment someFragment) {
        fragment = someFragment;
    }

    @Override
    public final void onSuccess(String response) {
        fragment.loadingDialog.dismiss();
        fragment.snackbarHelper.showMessage(fragment.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        fragment.loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            // A missing notice_text throws JSONException. The panel is left as it was and only the
            // final dismiss runs.
            String notice = object.getString("notice_text");
            String mimeType = "text/html";
            String encoding = "utf-8";

            // The CSS scales any image to the WebView width and justifies black 15px body text.
            // The notice is inserted into the body as HTML, not escaped.
            String content = "<html><head>" +
                    "<style type=\"text/css\">" +
                    "img{display: inline;height: auto !important;width: 100%;max-width: 100%;}" +
                    "body{color: #000000; text-align: justify; line-height:20px; font-size:15px;}" +
                    "</style></head>" +
                    "<body>" + notice + "</body></html>";

            // An empty notice hides the panel, but the styled page is still loaded into the
            // WebView below.
            if (notice.equals("")) {
                fragment.noticeLayout.setVisibility(View.GONE);
            } else {
                fragment.noticeLayout.setVisibility(View.VISIBLE);
            }
            fragment.noticeWebView.loadDataWithBaseURL(null, content,
                    mimeType, encoding, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.loadingDialog.dismiss();
    }
}
