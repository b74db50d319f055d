// Stand-in for GMS's internal sign-in intent builder (com.google.android.gms.auth.api.signin.internal).
package signinimpl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInIntents {
    public static final Logger LOG = new Logger();

    // The sign-in screen is the service's: whoever plays it answers the request for a result.
    public static Intent buildSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static class Logger {
        public void debug(String message) {
            Log.d("SignInIntents", message);
        }
    }
}
