/*
 * Plain holder for one top-inviter row: position number, name and point count, all as strings.
 */
package app.model;

public class InviteEntry {
    public String number;
    public String name;
    public String point;

    public InviteEntry(String number, String name, String point) {
        this.number = number;
        this.name = name;
        this.point = point;
    }
}
