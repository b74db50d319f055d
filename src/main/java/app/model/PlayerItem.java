/*
 * Plain holder for one player row with number, name and image path, all kept as strings.
 */
package app.model;

public class PlayerItem {
    public String number;
    public String name;
    public String imagePath;
    // role digits, one per role
    public String roles;

    public PlayerItem(String number, String name, String imagePath, String roles) {
        this.number = number;
        this.name = name;
        this.imagePath = imagePath;
        this.roles = roles;
    }
}
