// Stand-in for Fresco's ImageInfo (com.facebook.imagepipeline.image.ImageInfo).
package com.facebook.imagepipeline.image;

public interface ImageInfo {
    int getWidth();

    int getHeight();
}
