// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission (androidx.core.content.ContextCompat), under the app-like name content.CustomTabsLauncher.
package content;

import android.content.Context;

public class CustomTabsLauncher {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
