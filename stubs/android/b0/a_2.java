// Stand-in for androidx ContextCompat (minified b0.a_2), used by app/ui/NotificationAdapter.java.
package b0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a_2 {
    public static final Object a = new Object();

    public static class a_3 {
        // Api16Impl.startActivity
        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
