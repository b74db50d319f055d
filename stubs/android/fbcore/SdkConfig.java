// Stand-in for Facebook's FacebookSdk (com.facebook.FacebookSdk) settings.
package fbcore;

import android.content.Context;

public class SdkConfig {
    public static int requestCodeOffset = 0xface;
    public static String applicationId;
    public static Context applicationContext;
}
