/*
 * Plain holder pairing a player's id with a name.
 */
package app.model;

public class PlayerModel {
    public String id;
    public String name;

    public PlayerModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
