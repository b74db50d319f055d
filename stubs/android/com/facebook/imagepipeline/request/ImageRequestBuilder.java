// Stand-in for Fresco's ImageRequestBuilder (com.facebook.imagepipeline.request.ImageRequestBuilder).
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.RotationOptions;

public class ImageRequestBuilder {
    public Uri mSourceUri;
    public RotationOptions mRotationOptions;

    /**
     * Drops the URI, unlike Fresco's.
     */
    public ImageRequest build() {
        return new ImageRequest();
    }
}
