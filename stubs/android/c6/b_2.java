// Stand-in for Fresco's ImageRequestBuilder (com.facebook.imagepipeline.request.ImageRequestBuilder).
package c6;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

public class b_2 {
    // mSourceUri
    public Uri a;
    // mRotationOptions
    public u5.e_2 c;

    // build
    public ImageRequest a() {
        return new ImageRequest();
    }
}
