/*
 * Plain holder for one earnings-list row, keeping number, name and amount as strings.
 */
package app.model;

public class EarnItem {
    public String number;
    public String name;
    public String amount;

    public EarnItem(String number, String name, String amount) {
        this.number = number;
        this.name = name;
        this.amount = amount;
    }
}
