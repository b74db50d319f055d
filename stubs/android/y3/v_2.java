// Stand-in for Facebook's GraphRequest (com.facebook.GraphRequest): the "me" request answers from the token's profile.
package y3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.GraphResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class v_2 {
    private final AccessToken accessToken;
    private final c_2 callback;
    private Bundle parameters = new Bundle();

    private v_2(AccessToken accessToken, c_2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static v_2 newMeRequest(AccessToken accessToken, c_2 callback) {
        return new v_2(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, Object> me = new HashMap<>();
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                String value = accessToken.profile.getString(field.trim());
                if (value != null) {
                    me.put(field.trim(), value);
                }
            }
            callback.onCompleted(new JSONObject(me), new GraphResponse());
        });
    }

    // GraphJSONObjectCallback
    public interface c_2 {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
