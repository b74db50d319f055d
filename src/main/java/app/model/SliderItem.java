/*
 * Plain holder for one slider image's URL string.
 */
package app.model;

public class SliderItem {
    public String imageUrl;

    public SliderItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
