// Stand-in for Fresco's FrescoSystrace (com.facebook.imagepipeline.systrace.FrescoSystrace).
package d6;

public class b_2 {
    // isTracing
    public static boolean b() {
        return false;
    }
}
