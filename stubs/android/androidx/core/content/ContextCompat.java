// Stand-in for AndroidX Core's ContextCompat (androidx.core.content.ContextCompat).
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ContextCompat {
    public static final Object sLock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        // Plain API-23 call; ContextCompat also handles older platforms.
        return context.checkSelfPermission(permission);
    }

    public static class Api16Impl {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
