// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission (androidx.core.content.ContextCompat), under the app-like name content.ContextPermissions.
package content;

import android.content.Context;

public class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
