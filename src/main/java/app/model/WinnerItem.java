/*
 * Plain holder for one winner row: position number and name.
 */
package app.model;

public class WinnerItem {
    public String number;
    public String name;

    public WinnerItem(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
