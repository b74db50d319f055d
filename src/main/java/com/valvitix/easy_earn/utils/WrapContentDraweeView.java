/*
 * A Fresco SimpleDraweeView that sizes itself to the loaded image's aspect ratio. The overridden c
 * builds a pipeline controller for a URI with aspectRatioListener attached. When an intermediate
 * or final image arrives, the listener sets the view's aspect ratio to width over height.
 */
package com.valvitix.easy_earn.utils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class WrapContentDraweeView extends SimpleDraweeView {

    // Resizes the view to the loaded image's aspect ratio
    public final BaseControllerListener aspectRatioListener = new BaseControllerListener() {

        @Override
        public final void onIntermediateImageSet(Object info, String id) {
            ImageInfo imageInfo = (ImageInfo) info;
            if (imageInfo != null) {
                // The float cast avoids integer division; for example, a 300x400 image gives 0.75,
                // not 0, so the height becomes 4/3 of the width.
                WrapContentDraweeView.this.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            }
        }

        @Override
        public final void onFinalImageSet(String id, Object info, Animatable animatable) {
            ImageInfo imageInfo = (ImageInfo) info;
            if (imageInfo != null) {
                WrapContentDraweeView.this.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            }
        }
    };

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void c(Uri uri) {

        AbstractDraweeControllerBuilder controller = (PipelineDraweeControllerBuilder) this.getControllerBuilder();
        // Builder fields are set directly, and the caller context is cleared for this request.
        controller.mControllerListener = this.aspectRatioListener;
        controller.mCallerContext = null;
        // A null URI sets no image request, so the new controller shows no image.
        if (uri == null) {
            controller.mImageRequest = null;
        } else {
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder();
            requestBuilder.mSourceUri = uri;
            // Rotation is applied when drawing rather than when decoding.
            requestBuilder.mRotationOptions = RotationOptions.ROTATION_MODE_ROTATE_AT_RENDER_TIME;
            controller.mImageRequest = requestBuilder.build();
        }
        // Passing the current controller lets the builder reuse it instead of building one from
        // nothing.
        controller.mOldController = getController();
        setController(controller.build());
    }
}
