package com.valvitix.easy_earn.utils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import u5.e_2;

import y4.b_2;
import y4.d_2;

import z5.g_2;

public class WrapContentDraweeView extends SimpleDraweeView {

    // Resizes the view to the loaded image's aspect ratio
    public final d_2 aspectRatioListener = new d_2() {

        @Override
        public final void a(Object info, String id) {
            g_2 imageInfo = (g_2) info;
            if (imageInfo != null) {
                WrapContentDraweeView.this.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            }
        }

        @Override
        public final void b(String id, Object info, Animatable animatable) {
            g_2 imageInfo = (g_2) info;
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

        b_2 controller = (t4.d_2) this.getControllerBuilder();
        controller.e = this.aspectRatioListener;
        controller.c = null;
        if (uri == null) {
            controller.d = null;
        } else {
            c6.b_2 requestBuilder = new c6.b_2();
            requestBuilder.a = uri;
            requestBuilder.c = e_2.d;
            controller.d = requestBuilder.a();
        }
        controller.f = getController();
        setController(controller.a());
    }
}
