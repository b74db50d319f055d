// Stand-in for Fresco's BaseControllerListener (com.facebook.drawee.controller.BaseControllerListener).
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public class BaseControllerListener {
    // The parameters are in the order of the app's override (the library has id first).
    public void onIntermediateImageSet(Object imageInfo, String id) {
    }

    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
    }
}
