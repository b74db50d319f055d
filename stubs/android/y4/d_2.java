// Stand-in for Fresco's BaseControllerListener (com.facebook.drawee.controller.BaseControllerListener).
package y4;

import android.graphics.drawable.Animatable;

public class d_2 {
    // onIntermediateImageSet
    public void a(Object imageInfo, String id) {
    }

    // onFinalImageSet
    public void b(String id, Object imageInfo, Animatable animatable) {
    }
}
