// Stand-in for Fresco's RotationOptions (com.facebook.imagepipeline.common.RotationOptions).
package u5;

public class e_2 {
    // autoRotateAtRenderTime()
    public static final e_2 d = new e_2();
}
