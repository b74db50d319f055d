/*
 * Plain holder for one notification: title, message text and the link it carries, as strings.
 */
package app.model;

public class NotificationItem {
    public String title;
    public String message;
    public String url;

    public NotificationItem(String title, String message, String url) {
        this.title = title;
        this.message = message;
        this.url = url;
    }
}
