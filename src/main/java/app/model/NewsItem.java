/*
 * Plain holder for one news article: title, description, image reference and date, all as strings.
 */
package app.model;

public class NewsItem {
    public String title;
    public String description;
    public String image;
    public String date;

    public NewsItem(String title, String description, String image, String date) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.date = date;
    }
}
