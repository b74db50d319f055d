// Stand-in for Fresco's AbstractDraweeControllerBuilder (com.facebook.drawee.controller).
package y4;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public class b_2 {
    // mCallerContext
    public Object c;
    // mImageRequest
    public ImageRequest d;
    // mControllerListener
    public d_2 e;
    // mOldController
    public DraweeController f;

    // build
    public DraweeController a() {
        return new DraweeController();
    }
}
