// Stand-in for AndroidX Core's ActivityCompat permission calls (androidx.core.app.ActivityCompat), under the app-like name permission.PermissionRequester.
package permission;

import android.app.Activity;

public class PermissionRequester {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
