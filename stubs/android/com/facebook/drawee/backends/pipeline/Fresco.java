// Stand-in for Fresco's Fresco (com.facebook.drawee.backends.pipeline.Fresco).
package com.facebook.drawee.backends.pipeline;

public class Fresco {
    public static boolean sIsInitialized;
}
