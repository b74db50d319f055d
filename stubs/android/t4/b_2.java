// Stand-in for Fresco's Fresco (com.facebook.drawee.backends.pipeline.Fresco).
package t4;

public class b_2 {
    // sIsInitialized
    public static boolean a;
}
