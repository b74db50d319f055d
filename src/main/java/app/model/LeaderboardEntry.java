/*
 * Plain holder for one leaderboard row, with every value kept as the server's string.
 */
package app.model;

public class LeaderboardEntry {
    public String name;
    public String rank;
    // total time and remaining time; the time taken is their difference
    public String finishTime;
    public String startTime;
    // correct answers
    public String points;
    // the reply carries no photo, so none is shown
    public String photoPath = "";

    /**
     * The constructor takes the two times in finish-then-start order, and photoPath stays empty
     * for every entry.
     */
    public LeaderboardEntry(String name, String rank, String finishTime, String startTime, String points) {
        this.name = name;
        this.rank = rank;
        this.finishTime = finishTime;
        this.startTime = startTime;
        this.points = points;
    }
}
