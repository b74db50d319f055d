/*
 * Plain holder for one recent withdrawal: mobile number and points, as strings.
 */
package app.model;

public class WithdrawEntry {
    public String mobileNo;
    public String points;

    public WithdrawEntry(String mobileNo, String points) {
        this.mobileNo = mobileNo;
        this.points = points;
    }
}
