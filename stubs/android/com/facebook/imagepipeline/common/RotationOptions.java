// Stand-in for Fresco's RotationOptions (com.facebook.imagepipeline.common.RotationOptions).
package com.facebook.imagepipeline.common;

public class RotationOptions {
    // What autoRotateAtRenderTime() returns.
    public static final RotationOptions ROTATION_MODE_ROTATE_AT_RENDER_TIME = new RotationOptions();
}
