// Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee.view.SimpleDraweeView): keeps the URI, decodes nothing.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends ImageView {
    public static PipelineDraweeControllerBuilderSupplier sDraweecontrollerbuilderSupplier;

    private Uri imageUri;
    private DraweeController controller;
    private float aspectRatio;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        imageUri = uri;
        c(uri);
    }

    // setImageURI(Uri, Object callerContext): the controller would load the image; nothing is loaded.
    public void c(Uri uri) {
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Each call returns a new builder, whereas the library returns the one builder the view keeps.
     */
    public AbstractDraweeControllerBuilder getControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
