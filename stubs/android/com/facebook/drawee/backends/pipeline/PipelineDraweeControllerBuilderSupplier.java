// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier (com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class PipelineDraweeControllerBuilderSupplier {
    /**
     * Ignores the context; Fresco's supplier uses it.
     */
    public PipelineDraweeControllerBuilderSupplier(Context context) {
    }
}
