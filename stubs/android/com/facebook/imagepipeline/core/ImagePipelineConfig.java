// Stand-in for Fresco's ImagePipelineConfig (com.facebook.imagepipeline.core.ImagePipelineConfig).
package com.facebook.imagepipeline.core;

import android.content.Context;

public class ImagePipelineConfig {
    /**
     * Ignores the builder, unlike Fresco's.
     */
    public ImagePipelineConfig(Builder builder) {
    }

    public static class Builder {
        public Builder(Context context) {
        }
    }
}
