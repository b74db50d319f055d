// Stand-in for In-App Messaging's Logging (com.google.firebase.inappmessaging.internal.Logging), which R8 merged with Fresco's FLog.
package a1;

import android.util.Log;

public class a_2 {
    // Logging.logd(String)
    public static void w(String msg) {
        Log.d("FIAM.Headless", msg);
    }
}
