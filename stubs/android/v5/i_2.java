// Stand-in for Fresco's ImagePipelineFactory (com.facebook.imagepipeline.core.ImagePipelineFactory).
package v5;

public class i_2 {
    // sInstance
    public static i_2 t;

    public i_2(g_2 config) {
    }
}
