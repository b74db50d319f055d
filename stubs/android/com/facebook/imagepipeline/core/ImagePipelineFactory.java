// Stand-in for Fresco's ImagePipelineFactory (com.facebook.imagepipeline.core.ImagePipelineFactory).
package com.facebook.imagepipeline.core;

public class ImagePipelineFactory {
    public static ImagePipelineFactory sInstance;

    /**
     * Ignores config, unlike Fresco's.
     */
    public ImagePipelineFactory(ImagePipelineConfig config) {
    }
}
