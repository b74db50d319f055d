/*
 * Plain holder for one wallet transaction row: points, reason, status and date, as
 * TransactionAdapter shows them.
 */
package app.model;

public class TransactionItem {
    public String points;
    public String reason;
    public String status;
    public String date;

    public TransactionItem(String points, String reason, String status, String date) {
        this.points = points;
        this.reason = reason;
        this.status = status;
        this.date = date;
    }
}
