// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission (androidx.core.content.ContextCompat), under the app-like name contextsupport.SelfPermission.
package contextsupport;

import android.content.Context;

public class SelfPermission {
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
