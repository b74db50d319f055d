/*
 * Logs the reply to a points save under one tag. A success body is logged as it is, and an error
 * body is cut down to its JSON result field.
 */
package app.callbacks;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

/**
 * The reply handler of AdsActivity's saveUserPoints. It has no screen to update, so it logs the
 * result.
 */
public final class SaveUserPointsCallback implements ResponseCallback {

    @Override
    public final void onSuccess(String str) {
        Log.d("saveUserPoints", str);
    }

    @Override
    public final void onError(String str) {
        try {
            // A body that is not JSON, or has no result key, throws JSONException, which is
            // printed and not rethrown.
            Log.d("saveUserPoints", "result " + new JSONObject(str).getString("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
