// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

import android.content.Context;

public class g_2 {
    public Context b;
    public mb.a_2 c;
}
