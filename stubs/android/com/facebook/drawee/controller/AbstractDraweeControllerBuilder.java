// Stand-in for Fresco's AbstractDraweeControllerBuilder (com.facebook.drawee.controller.AbstractDraweeControllerBuilder).
package com.facebook.drawee.controller;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public class AbstractDraweeControllerBuilder {
    public Object mCallerContext;
    public ImageRequest mImageRequest;
    public BaseControllerListener mControllerListener;
    public DraweeController mOldController;

    /**
     * Builds an empty controller; Fresco's loads mImageRequest.
     */
    public DraweeController build() {
        return new DraweeController();
    }
}
