// Stand-in for AndroidX Core's ActivityCompat permission calls (androidx.core.app.ActivityCompat), under the app-like name permissions.PermissionRequester.
package permissions;

import android.app.Activity;

public class PermissionRequester {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
