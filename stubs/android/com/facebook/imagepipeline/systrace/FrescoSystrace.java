// Stand-in for Fresco's FrescoSystrace (com.facebook.imagepipeline.systrace.FrescoSystrace).
package com.facebook.imagepipeline.systrace;

public class FrescoSystrace {
    public static boolean isTracing() {
        return false;
    }
}
