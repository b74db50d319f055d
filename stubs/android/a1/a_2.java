// Stand-in for Fresco's FLog (com.facebook.common.logging.FLog), merged with In-App Messaging's Logging.
package a1;

import android.util.Log;

public class a_2 {
    // FLog.w(Class, String)
    public static void C(Class<?> cls, String msg) {
        Log.w(cls.getSimpleName(), msg);
    }

    // Logging.logd(String)
    public static void w(String msg) {
        Log.d("FIAM.Headless", msg);
    }
}
