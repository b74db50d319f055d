/*
 * Handles the user-points response. onError parses total_points as an int, shows it as, for
 * example, "1250 Points", and fills the name and email from the stored session. onSuccess shows
 * the response as a message on rootLayout. Both paths dismiss loadingDialog.
 */
package app.home;

import app.session.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointsResponseCallback implements ResponseCallback {
    public final HomeFragment fragment;

    public PointsResponseCallback(HomeFragment someFragment) {
        fragment = someFragment;
    }

    @Override
    public final void onSuccess(String response) {
        fragment.loadingDialog.dismiss();
        fragment.snackbarHelper.showMessage(fragment.rootLayout, response);
    }

    @Override
    public final void onError(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            String total_points = jsonObject.getString("total_points");
            // A non-numeric value makes parseInt throw NumberFormatException. That exception is
            // not a JSONException, so the catch below does not handle it.
            fragment.totalPoints = Integer.parseInt(total_points);

            fragment.userNameText.setText(fragment.session.getUserInfo().get("name"));
            fragment.userEmailText.setText(fragment.session.getUserInfo().get("email"));

            fragment.totalPointsText.setText(fragment.totalPoints + " Points");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.loadingDialog.dismiss();
    }
}
