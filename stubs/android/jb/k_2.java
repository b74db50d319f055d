// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package jb;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public static ThreadPoolExecutor f;
    public Map c;
    public Map d;

    public static class c_2 {
    }

    public static class f {
    }
}
