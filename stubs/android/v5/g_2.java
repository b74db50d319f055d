// Stand-in for Fresco's ImagePipelineConfig (com.facebook.imagepipeline.core.ImagePipelineConfig).
package v5;

import android.content.Context;

public class g_2 {
    public g_2(b_2 builder) {
    }

    // ImagePipelineConfig.Builder
    public static class b_2 {
        public b_2(Context context) {
        }
    }
}
