// Stand-in for Fresco's FLog (com.facebook.common.logging.FLog).
package com.facebook.common.logging;

import android.util.Log;

public class FLog {
    public static void w(Class<?> cls, String msg) {
        Log.w(cls.getSimpleName(), msg);
    }
}
