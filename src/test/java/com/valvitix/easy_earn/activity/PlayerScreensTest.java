/*
 * Exercises the match player list and the player voting screen against the test server held by the
 * AppTest base. The list test opens PlayerListActivity with two team codes and checks both lists,
 * the team labels, the HTML description and one row's role icons. The voting tests open
 * PlayerVotingActivity through openVoting, which sets the match start relative to now. A positive
 * offset keeps voting open, and a negative one shows the results and refuses the vote. Rows are
 * reached with row and tapped with pick, and stored votes are read back from server.votes.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.valvitix.easy_earn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import testkit.AppTest;

public class PlayerScreensTest extends AppTest {
    @Test
    public void matchShowsBothTeams() {
        // "team1" and "team2" are the codes the two lists are loaded for, while the *_name extras
        // are only the labels shown above them and the description is HTML.
        Intent intent = new Intent(app, PlayerListActivity.class).putExtra("team1", "A").putExtra("team2", "B")
                .putExtra("team1_name", "Lions").putExtra("team2_name", "Tigers").putExtra("description", "<p>Toss won</p>");
        PlayerListActivity screen = open(PlayerListActivity.class, intent);
        // Team B's list reaching Player Six is the loaded signal, so the team A checks below run
        // on filled lists.
        waitFor(() -> shows(screen.rvPlayer2, "Player Six"));
        assertTrue(shows(screen.rvPlayer1, "Player Three"));
        // Player Four must stay out of team A's list, so each list holds only its own team's
        // players.
        assertFalse(shows(screen.rvPlayer1, "Player Four"));
        assertTrue(shows(screen.team1Text, "Lions") && shows(screen.team2Text, "Tigers"));
        // The description reaches the web view through loadDataWithBaseURL, whose last data the
        // shadow records.
        assertTrue(shadowOf(screen.liveUpdateWebView).getLastLoadDataWithBaseURL().data.contains("<p>Toss won</p>"));
        // Child 2 is the third row of team B's list, the Player Six row, which has the captain
        // icon shown and the bowler icon gone.
        View six = ((ViewGroup) screen.rvPlayer2).getChildAt(2);
        assertEquals(View.VISIBLE, six.findViewById(R.id.imgCaptain).getVisibility());
        assertEquals(View.GONE, six.findViewById(R.id.imgBowler).getVisibility());
    }

    @Test
    public void voteIsSubmitted() {
        loggedIn();
        // 86400000 ms is 24 × 60 × 60 × 1000, a start one day ahead, so voting is still open.
        PlayerVotingActivity screen = openVoting(86400000L);
        int[] roles = {R.id.rbCaptain, R.id.rbViceCaptain, R.id.rbWicketKeeper};
        for (int i = 0; i < roles.length; i++) {
            // Row i gets role i, so rows 0, 1 and 2 become captain, vice-captain and
            // wicket-keeper.
            pick(screen, i, roles[i]);
            // a second tap on the chosen row keeps it chosen
            pick(screen, i, roles[i]);
            assertTrue(((RadioButton) row(screen, i).findViewById(roles[i])).isChecked());
        }
        screen.btnSubmit.performClick();
        waitForText(screen, "successfully submitted your voting.");
        // After a stored vote the submit button is hidden.
        assertEquals(View.GONE, screen.btnSubmit.getVisibility());
        Map<String, String> vote = server.votes.get(0);
        assertEquals("m1", vote.get("match_id"));
        // The picks on rows 0, 1 and 2 arrive as player ids 1, 2 and 3, so the row order follows
        // the ids in the loaded list.
        assertEquals("1|2|3", vote.get("captain_id") + "|" + vote.get("vice_captain_id") + "|" + vote.get("wicket_keeper_id"));
    }

    @Test
    public void everyRoleMustBePickedAndCaptainIsNotViceCaptain() {
        loggedIn();
        PlayerVotingActivity screen = openVoting(86400000L);
        screen.btnSubmit.performClick();
        // With nothing chosen the captain message comes first, and each later message appears only
        // once the roles before it are set: captain, then vice-captain, then wicket-keeper.
        waitForText(screen, "Select Captain");
        pick(screen, 0, R.id.rbCaptain);
        screen.btnSubmit.performClick();
        waitForText(screen, "Select Vice-Captain");
        pick(screen, 0, R.id.rbViceCaptain);
        // Making row 0 vice-captain while it is captain clears the captain choice, so captainId
        // falls back to "" and one player never holds both roles.
        assertEquals("", screen.captainId);
        assertFalse(((RadioButton) row(screen, 0).findViewById(R.id.rbCaptain)).isChecked());
        // Captain moves to row 1, so captain and vice-captain are set and only the wicket-keeper
        // is missing.
        pick(screen, 1, R.id.rbCaptain);
        screen.btnSubmit.performClick();
        waitForText(screen, "Select Wicket-Keeper");
        // None of the refused submits reached the server.
        assertEquals(0, server.votes.size());
    }

    @Test
    public void startedMatchShowsTheResultsAndRefusesTheVote() {
        // A vote by another user (userid 99) is already stored for m1, so the results panel has
        // exactly one vote to show.
        Map<String, String> earlier = new HashMap<>();
        earlier.put("match_id", "m1");
        earlier.put("userid", "99");
        earlier.put("captain_id", "4");
        earlier.put("vice_captain_id", "5");
        earlier.put("wicket_keeper_id", "2");
        server.votes.add(earlier);
        loggedIn();
        // -60000 ms puts the start one minute in the past, so the match has started.
        PlayerVotingActivity screen = openVoting(-60000L);
        assertEquals(View.VISIBLE, screen.llWinner.getVisibility());
        // One stored vote naming player 4 as captain gives Player Four 100% of the captain votes.
        assertTrue(shows(screen.txtPlayerCaptain, "Player Four") && shows(screen.txtPercentCaptain, "100%"));
        pick(screen, 0, R.id.rbCaptain);
        pick(screen, 1, R.id.rbViceCaptain);
        // Every role is now set, so the refusal below comes from the start time and not from a
        // missing pick.
        pick(screen, 1, R.id.rbWicketKeeper);
        screen.btnSubmit.performClick();
        waitForText(screen, "Timeout for submit voting.");
        assertEquals(View.GONE, screen.btnSubmit.getVisibility());
        // Only the seeded vote remains, and the refused one was not stored.
        assertEquals(1, server.votes.size());
    }

    private PlayerVotingActivity openVoting(long startsIn) {
        // The start time is written as "yyyy-MM-dd HH:mm:ss" in the default time zone, so startsIn
        // -60000 writes the wall-clock time one minute before now, to the second.
        Intent intent = new Intent(app, PlayerVotingActivity.class).putExtra("team1", "A").putExtra("team2", "B").putExtra("match_id", "m1")
                .putExtra("match_start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + startsIn)));
        PlayerVotingActivity screen = open(PlayerVotingActivity.class, intent);
        // Both the submit button and a list containing Player Six must be present, so rows 0 to 2
        // exist before any pick.
        waitFor(() -> screen.btnSubmit.isShown() && shows(screen.rvPlayer, "Player Six"));
        return screen;
    }

    private static View row(PlayerVotingActivity screen, int index) {
        return ((ViewGroup) screen.rvPlayer).getChildAt(index);
    }

    private static void pick(PlayerVotingActivity screen, int index, int role) {
        // role is the id of a radio button inside the row, and clicking it acts like a user tap.
        row(screen, index).findViewById(role).performClick();
    }
}
