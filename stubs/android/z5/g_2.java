// Stand-in for Fresco's ImageInfo (com.facebook.imagepipeline.image.ImageInfo).
package z5;

public interface g_2 {
    int getWidth();

    int getHeight();
}
