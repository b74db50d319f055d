/*
 * Drives the quiz path from categories through the instructions, the timed quiz, the result, the
 * solution and the leaderboard screens. It checks what each screen shows and the Intent extras it
 * hands to the next one. start goes through the instruction screen to get the QuizActivity intent.
 * result builds the extras the result screen reads, and report seeds a stored report on the
 * server, which turns a start into a reattempt. answered gives one correct, one wrong and one
 * skipped question for the result and solution tests. Time moves only through pass on the main
 * looper, so timers advance when the test says so.
 */
package com.valvitix.easy_earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ads.AdManager;

import app.model.QuizQuestion;

import com.github.mikephil.charting.data.PieDataSet;

import com.valvitix.easy_earn.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class QuizFlowTest extends testkit.AppTest {

    @Before
    public void comeFromHome() {
        // The home screen loads the shared interstitial that the quiz screens show.
        AdManager.getInstance().loadInterstitialAd(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pass(Duration time) {
        // Runs the main-looper tasks due within the given time, so count-down ticks and delayed
        // posts fire as if that time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private Intent instructions(String category, String name) {
        return new Intent(app, QuizInstructionActivity.class).putExtra("category", category).putExtra("category_name", name);
    }

    /** Opens the instructions of the category, waits for its questions and taps Start. */
    private Intent start(String category, String name) {
        QuizInstructionActivity brief = open(QuizInstructionActivity.class, instructions(category, name));
        // The start button shows only once questions have loaded, and for a category without
        // questions it stays hidden.
        waitFor(() -> brief.findViewById(R.id.btnStartQuiz).getVisibility() == View.VISIBLE);
        brief.findViewById(R.id.btnStartQuiz).performClick();
        // Returns the Intent the instruction screen started, the QuizActivity one, without opening
        // it.
        return next(brief);
    }

    private static void confirmSubmit() {
        // Presses the positive button of the latest AlertDialog, the confirmation that each submit
        // tap raises before anything is sent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void report(String userid, String correct, String total, String remain) {
        // Stores a finished report for quiz 2, with total_time and remain_time in seconds, so
        // "4000" and "40" mean 1:06:40 in all and 40 seconds left. The map is a HashMap copy
        // because the immutable Map.of result could not take the later put calls.
        server.reports.add(new HashMap<>(Map.of("userid", userid, "quiz_id", "2", "quiz_name", "Sports",
                "correct_ques", correct, "total_time", total, "remain_time", remain)));
    }

    private static QuizQuestion question(String id, String answer, int chosen, int state) {
        // The answer and chosen option are numbered 1 to 4, and chosen 0 means no option was
        // picked.
        QuizQuestion q = new QuizQuestion(id, "Question " + id, "", "A", "B", "C", "D", answer, "Because " + id);
        q.selectedOption = chosen;
        // The tests read state 1 as correct, 2 as wrong and 0 as skipped.
        q.answerState = state;
        return q;
    }

    private static ArrayList<QuizQuestion> answered() {
        // Question 1 has answer 3 and choice 3 (correct), question 2 answer 2 and choice 1
        // (wrong), and question 3 no choice (skipped).
        return new ArrayList<>(List.of(question("1", "3", 3, 1), question("2", "2", 1, 2), question("3", "1", 0, 0)));
    }

    /** The extras QuizActivity.openResult puts. */
    private Intent result(String correct, String wrong, String skipped, String total, String totalTime, String remain,
            boolean reattempt) {
        // quiz_time is totalTime seconds with "000" appended to give milliseconds, so "600"
        // becomes "600000". points 6 is the figure the coin label shows.
        return new Intent(app, QuizResultActivity.class).putExtra("questionList", answered()).putExtra("quiz_id", "2")
                .putExtra("quiz_name", "Sports").putExtra("quiz_date", "01-02-2025").putExtra("quiz_time", totalTime + "000")
                .putExtra("total", total).putExtra("skipped", skipped).putExtra("correct", correct).putExtra("wrong", wrong)
                .putExtra("total_time", totalTime).putExtra("remain_time", remain).putExtra("leader_total_users", "2")
                .putExtra("leader_rank", "1").putExtra("leader_point", correct).putExtra("leader_total_time", totalTime)
                .putExtra("leader_remain_time", remain).putExtra("isreattemp", reattempt).putExtra("points", 6);
    }

    @Test
    public void categoriesOpenSubCategoriesThenInstructions() {
        loggedIn();
        QuizCategoryActivity top = open(QuizCategoryActivity.class);
        waitForText(top, "Sports");
        // The list's first child is itself a group holding the category cells, so each cell is
        // read one level down.
        ViewGroup row = (ViewGroup) ((ViewGroup) top.findViewById(R.id.rvCategory)).getChildAt(0);
        assertEquals("General Knowledge", text(row.getChildAt(0), R.id.txtCategory));
        row.getChildAt(0).performClick();
        // A top-level category opens another QuizCategoryActivity for its sub-categories instead
        // of the instructions.
        Intent childs = next(top);
        assertEquals(QuizCategoryActivity.class.getName(), childs.getComponent().getClassName());
        QuizCategoryActivity sub = open(QuizCategoryActivity.class, childs);
        ViewGroup subRow = (ViewGroup) ((ViewGroup) sub.findViewById(R.id.rvCategory)).getChildAt(0);
        assertEquals("Science", text(subRow.getChildAt(0), R.id.txtCategory));
        assertEquals("Geography", text(subRow.getChildAt(1), R.id.txtCategory));
        subRow.getChildAt(1).performClick();
        Intent brief = next(sub);
        assertEquals(QuizInstructionActivity.class.getName(), brief.getComponent().getClassName());
        // The extras carry Geography's own id "4" and name.
        assertEquals("4", brief.getStringExtra("category"));
        assertEquals("Geography", brief.getStringExtra("category_name"));
    }

    @Test
    public void instructionsLoadQuestionsForAFirstAttemptOrAReattempt() {
        String me = loggedIn().id;
        Intent quiz = start("2", "Sports");
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        // A first attempt is marked "direct" and gets 90000 ms, a minute and a half, for its three
        // questions.
        assertEquals(3, ((List<?>) quiz.getSerializableExtra("questions")).size());
        assertEquals("2", quiz.getStringExtra("quiz_id"));
        assertEquals("Sports", quiz.getStringExtra("quiz_name"));
        assertEquals(90000L, quiz.getLongExtra("quiz_time", 0));
        assertEquals("direct", quiz.getStringExtra("from"));

        report(me, "2", "4000", "40");
        // Renaming the stored report shows that the instructions take the quiz name from the
        // report, not from the category_name extra.
        server.reports.get(0).put("quiz_name", "Sports again");
        QuizInstructionActivity again = open(QuizInstructionActivity.class, instructions("2", "Sports"));
        waitFor(() -> again.findViewById(R.id.btnStartQuiz).getVisibility() == View.VISIBLE);
        assertEquals("Sports again", text(again, R.id.txtQuizName));
        assertEquals("3", text(again, R.id.txtTotalQuestions));
        // 4000 seconds is 1 h 6 min 40 s, shown as 01:06:40.
        assertEquals("01:06:40", text(again, R.id.txtTotalDuration));
        again.findViewById(R.id.btnStartQuiz).performClick();
        Intent reattempt = next(again);
        assertEquals("reattempt", reattempt.getStringExtra("from"));
        // A reattempt gets the stored total in milliseconds: 4000 × 1000.
        assertEquals(4000000L, reattempt.getLongExtra("quiz_time", 0));

        // a stored total that is no number gives a minute a question
        server.reports.get(0).put("total_time", "");
        QuizInstructionActivity untimed = open(QuizInstructionActivity.class, instructions("2", "Sports"));
        waitFor(() -> untimed.findViewById(R.id.btnStartQuiz).getVisibility() == View.VISIBLE);
        // Three questions at one minute each give 00:03:00.
        assertEquals("00:03:00", text(untimed, R.id.txtTotalDuration));

        QuizInstructionActivity none = open(QuizInstructionActivity.class, instructions("1", "General Knowledge"));
        waitFor(() -> none.findViewById(R.id.txtNoQuestion).getVisibility() == View.VISIBLE);
        // With no questions the start button stays hidden and the empty message shows instead.
        assertEquals(View.GONE, none.findViewById(R.id.btnStartQuiz).getVisibility());
    }

    @Test
    public void quizAnswersMovesReviewsTimesAndSubmitsTheReport() {
        loggedIn();
        QuizActivity quiz = open(QuizActivity.class, start("2", "Sports"));
        ViewPager pager = quiz.findViewById(R.id.viewPager);
        // Option 3 is question 1's answer, so this choice counts as correct.
        pager.getChildAt(0).findViewById(R.id.rbOption3).performClick();
        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());
        pager.getChildAt(1).findViewById(R.id.rbOption2).performClick();
        // The later tap wins, so question 2 ends on option 1 against answer 2 and counts as wrong.
        pager.getChildAt(1).findViewById(R.id.rbOption1).performClick();
        pass(Duration.ofMillis(9500));
        // 90 s minus 9.5 s leaves 80.5 s, cut to whole seconds as 00:01:20.
        assertEquals("00:01:20", text(quiz, R.id.txtLeftTime));

        quiz.findViewById(R.id.btnView).performClick();
        idle();
        // The review opens as a fragment over android.R.id.content and is found through the
        // platform FragmentManager.
        View review = quiz.getFragmentManager().findFragmentById(android.R.id.content).getView();
        ViewGroup cells = (ViewGroup) ((ViewGroup) review.findViewById(R.id.rvQuestionsNumber)).getChildAt(0);
        assertEquals(3, cells.getChildCount());
        TextView third = cells.getChildAt(2).findViewById(R.id.txtQuestionNumber);
        assertEquals("3", third.getText().toString());
        int white = quiz.getResources().getColor(R.color.white);
        // An answered cell has a white number, and the unanswered third cell does not.
        assertEquals(white, ((TextView) cells.getChildAt(1).findViewById(R.id.txtQuestionNumber)).getCurrentTextColor());
        assertFalse(white == third.getCurrentTextColor());
        third.performClick();
        idle();
        // Tapping a cell closes the review and moves the pager to that question.
        assertNull(quiz.getFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(View.VISIBLE, pager.getChildAt(2).getVisibility());
        // The submit button shows on the last question.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btnSubmit).getVisibility());

        quiz.findViewById(R.id.btnSubmit).performClick();
        confirmSubmit();
        // Waits until the latest dialog is the coin dialog, the only one with an R.id.btn.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("You have won 2 points.", ((TextView) coins.findViewById(R.id.msg)).getText().toString());
        coins.findViewById(R.id.btn).performClick();
        Intent result = next(quiz);
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("correct"));
        assertEquals("1", result.getStringExtra("wrong"));
        assertEquals("1", result.getStringExtra("skipped"));
        // 80 seconds were left at submit, the same figure the timer showed.
        assertEquals("80", result.getStringExtra("remain_time"));
        assertEquals("1", result.getStringExtra("leader_rank"));
        Map<String, String> saved = server.reports.get(0);
        assertEquals("1", saved.get("correct_ques"));
        assertEquals("1", saved.get("wrong_ques"));
        assertEquals("1", saved.get("skip_ques"));
        // Each question's choice and state are saved as a JSON array in question order.
        assertEquals("[{\"question_id\":\"1\",\"user_answer\":3,\"answer_status\":1},{\"question_id\":\"2\",\"user_answer\":1,"
                + "\"answer_status\":2},{\"question_id\":\"3\",\"user_answer\":0,\"answer_status\":0}]", saved.get("questionList"));
        // The ledger credits the same 2 points the dialog announced.
        assertEquals(2, server.ledger.get(0).points);
    }

    @Test
    public void resultShowsFiguresGradeChartAndOpensNextScreens() {
        loggedIn();
        // 3 correct, 1 wrong and 0 skipped out of 4, a 600 s quiz with 150 s left, on a first
        // attempt.
        QuizResultActivity result = open(QuizResultActivity.class, result("3", "1", "0", "4", "600", "150", false));
        assertEquals("Sports", text(result, R.id.txtQuizName));
        // Time used is 600 − 150 = 450 s, shown as 7:30 out of 10:00.
        assertEquals("7:30/10:00", text(result, R.id.txtTimeValue));
        assertEquals("1/2", text(result, R.id.txtRankValue));
        assertEquals("3/4", text(result, R.id.txtCorrectValue));
        assertEquals("1/4", text(result, R.id.txtWrongValue));
        assertEquals("0/4", text(result, R.id.txtSkipValue));
        // 3 of 4 is 75.00%, which falls in the 61 to 80 band, "Better".
        assertEquals("75.00%", text(result, R.id.txtPerValue));
        assertEquals("Better", text(result, R.id.txtResultValue));
        assertEquals("6", text(result, R.id.txtPerCoins));
        PieDataSet slices = (PieDataSet) result.chart.mData.mDataSets.get(0);
        // The pie slices are the correct, wrong and skipped counts in that order.
        assertEquals(List.of(3f, 1f, 0f), List.of(slices.entries.get(0).value, slices.entries.get(1).value, slices.entries.get(2).value));

        result.findViewById(R.id.btnViewSolution).performClick();
        Intent solution = next(result);
        assertEquals(QuizSolutionActivity.class.getName(), solution.getComponent().getClassName());
        assertEquals(3, ((List<?>) solution.getSerializableExtra("questionList")).size());
        result.findViewById(R.id.llLeaderboard).performClick();
        Intent board = next(result);
        assertEquals(LeaderboardActivity.class.getName(), board.getComponent().getClassName());
        // The leaderboard gets the quiz id and type plus the user's rank, time left and correct
        // count from the result extras.
        assertEquals("2", board.getStringExtra("id"));
        assertEquals("quiz", board.getStringExtra("type"));
        assertEquals("1", board.getStringExtra("user_rank"));
        assertEquals("150", board.getStringExtra("remain_time"));
        assertEquals("3", board.getStringExtra("correct_ques"));
        result.findViewById(R.id.btnReattempt).performClick();
        Intent again = next(result);
        assertEquals(QuizActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("reattempt", again.getStringExtra("from"));
        // The reattempt gets the full 600 s again as 600000 ms.
        assertEquals(600000L, again.getLongExtra("quiz_time", 0));
        for (QuizQuestion q : (List<QuizQuestion>) again.getSerializableExtra("questions")) {
            // answered() gave question 1 a sum of 4 and question 2 a sum of 3, so a sum of 0 on
            // every question shows that the choices were cleared for the new attempt.
            assertEquals(0, q.answerState + q.selectedOption);
            assertEquals(-1, q.checkedId);
        }
    }

    private static int icon(Activity activity, int id) {
        // Index 2 of getCompoundDrawables is the end-side drawable, and the method gives 0 when
        // there is none, otherwise the resource the shadow records.
        android.graphics.drawable.Drawable icon = ((TextView) activity.findViewById(id)).getCompoundDrawables()[2];
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void solutionStepsThroughTheAnswers() {
        QuizSolutionActivity solution = open(QuizSolutionActivity.class,
                new Intent(app, QuizSolutionActivity.class).putExtra("questionList", answered()));
        assertEquals("Question 1", text(solution, R.id.txtQuestion));
        // A right choice marks its option with ic_correct.
        assertEquals(R.drawable.ic_correct, icon(solution, R.id.rbOption3));
        assertEquals(View.GONE, solution.findViewById(R.id.btnPrevious).getVisibility());
        solution.findViewById(R.id.btnNext).performClick();
        assertEquals("Question 2", text(solution, R.id.txtQuestion));
        // A wrong choice gets ic_wrong, the right option gets ic_right, and an untouched option
        // gets no icon.
        assertEquals(R.drawable.ic_wrong, icon(solution, R.id.rbOption1));
        assertEquals(R.drawable.ic_right, icon(solution, R.id.rbOption2));
        assertEquals(0, icon(solution, R.id.rbOption3));
        solution.findViewById(R.id.btnNext).performClick();
        assertEquals("Because 3", text(solution, R.id.wvExplanation));
        // A skipped question marks only its right option.
        assertEquals(R.drawable.ic_right, icon(solution, R.id.rbOption1));
        // Next hides on the last question, as Previous does on the first.
        assertEquals(View.GONE, solution.findViewById(R.id.btnNext).getVisibility());
        solution.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Question 2", text(solution, R.id.txtQuestion));

        QuizSolutionActivity single = open(QuizSolutionActivity.class,
                new Intent(app, QuizSolutionActivity.class).putExtra("questionList", new ArrayList<>(answered().subList(0, 1))));
        // One question is both first and last, so Next is hidden from the start.
        assertEquals(View.GONE, single.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void leaderboardListsTheRanksAndTheUsersRow() {
        String me = loggedIn().id;
        backend.Backend.User robin = new backend.Backend.User();
        robin.id = "9";
        robin.name = "Robin";
        server.users.add(robin);
        // Robin has 3 correct in 4000 s with 275 left, and the user has 2 correct in 90 s with 45
        // left.
        report(robin.id, "3", "4000", "275");
        report(me, "2", "90", "45");
        LeaderboardActivity board = open(LeaderboardActivity.class, new Intent(app, LeaderboardActivity.class).putExtra("id", "2")
                .putExtra("name", "Sports").putExtra("type", "quiz").putExtra("user_rank", "2").putExtra("total_time", "90")
                .putExtra("remain_time", "45").putExtra("correct_ques", "2"));
        assertEquals("Sports", text(board, R.id.txtCatName));
        ViewGroup list = board.findViewById(R.id.rvLeaderboard);
        // Waits until both report rows are laid out.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("1", text(list.getChildAt(0), R.id.txtRank));
        assertEquals("Robin", text(list.getChildAt(0), R.id.txtName));
        // Rows show the time used: 4000 − 275 = 3725 s is 1:02:05, and for the user 90 − 45 = 45 s
        // is 0:45.
        assertEquals("1:02:05", text(list.getChildAt(0), R.id.txtTime));
        assertEquals("3", text(list.getChildAt(0), R.id.txtPoint));
        assertEquals("0:45", text(list.getChildAt(1), R.id.txtTime));
        // The user's own row matches the passed rank "2", the logged-in name and the same 0:45.
        assertEquals("2", text(board, R.id.txtRankUser));
        assertEquals("Tester", text(board, R.id.txtNameUser));
        assertEquals("0:45", text(board, R.id.txtTimeUser));
        assertEquals("2", text(board, R.id.txtPointUser));
    }

    @Test
    public void reattemptAsksTheRankAndRefusalsShowAMessage() {
        String me = loggedIn().id;
        // The stored report makes start give a reattempt intent.
        report(me, "2", "90", "40");
        Intent again = start("2", "Sports");
        QuizActivity quiz = open(QuizActivity.class, again);
        // txtSubmit also submits, through the same confirmation.
        quiz.findViewById(R.id.txtSubmit).performClick();
        confirmSubmit();
        Intent result = next(quiz);
        // A reattempt result carries isreattemp and the stored report's figures (2 correct, 40 s
        // left), and no second report is stored.
        assertTrue(result.getBooleanExtra("isreattemp", false));
        assertEquals("2", result.getStringExtra("leader_point"));
        assertEquals("40", result.getStringExtra("leader_remain_time"));
        assertEquals(1, server.reports.size());

        server.reports.clear();
        // Without a stored report the same reattempt intent fails with the message on screen.
        QuizActivity unknown = open(QuizActivity.class, again);
        unknown.findViewById(R.id.txtSubmit).performClick();
        confirmSubmit();
        waitForText(unknown, "Something went wrong.");

        report(me, "2", "90", "40");
        // putExtra changes again itself, so the intent becomes a first attempt although a report
        // exists. It is refused with a toast, and nothing is stored or credited.
        QuizActivity twice = open(QuizActivity.class, again.putExtra("from", "direct"));
        twice.findViewById(R.id.txtSubmit).performClick();
        confirmSubmit();
        waitFor(() -> "Something went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.reports.size());
        assertTrue(server.ledger.isEmpty());
    }

    @Test
    public void timerCountsDownAndTimeOverForcesSubmit() {
        loggedIn();
        Intent intent = start("2", "Sports");
        // 3725900 ms is 3725.9 s, cut to 01:02:05.
        QuizActivity hour = open(QuizActivity.class, intent.putExtra("quiz_time", 3725900L));
        assertEquals("01:02:05", text(hour, R.id.txtLeftTime));

        // a quiz screen that is gone asks nothing when its time runs out
        ActivityController<QuizActivity> closed = Robolectric.buildActivity(QuizActivity.class,
                new Intent(intent).putExtra("quiz_time", 1000L)).setup();
        // The dialog that was latest before the one-second quiz expires, compared by identity
        // after two seconds pass.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        closed.destroy();
        pass(Duration.ofSeconds(2));
        assertTrue(shown == ShadowAlertDialog.getLatestAlertDialog());

        QuizActivity quiz = open(QuizActivity.class, intent.putExtra("quiz_time", 2000L));
        // Three seconds pass for a two-second quiz, so the time runs out.
        pass(Duration.ofSeconds(3));
        assertEquals("00:00:00", text(quiz, R.id.txtLeftTime));
        AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quiz time over", shadowOf(over).getTitle().toString());
        quiz.findViewById(R.id.txtSubmit).performClick();
        quiz.onBackPressed();
        // Neither a submit tap nor back opens another dialog while the time-over dialog is up.
        assertTrue(over == ShadowAlertDialog.getLatestAlertDialog());
        confirmSubmit();
        waitFor(() -> server.reports.size() == 1);
        // The forced submit stores 0 s left and, with nothing answered, all 3 questions as
        // skipped.
        assertEquals("0", server.reports.get(0).get("remain_time"));
        assertEquals("3", server.reports.get(0).get("skip_ques"));
    }

    @Test
    public void resultGradeBandsAndDurationFormats() {
        // With a total of 100 the correct count equals the percent, and the pairs mark the band
        // edges: up to 33 Fair, 34 to 60 Good, 61 to 80 Better, 81 and over Excellent.
        String[][] bands = {{"33", "Fair"}, {"34", "Good"}, {"60", "Good"}, {"61", "Better"}, {"80", "Better"}, {"81", "Excellent"}};
        for (String[] band : bands) {
            QuizResultActivity result = open(QuizResultActivity.class, result(band[0], "0", "0", "100", "600", "150", false));
            assertEquals(band[1], text(result, R.id.txtResultValue));
            assertEquals(band[0] + ".00%", text(result, R.id.txtPerValue));
        }
        QuizResultActivity hours = open(QuizResultActivity.class, result("0", "3", "1", "4", "4000", "275", true));
        // 4000 − 275 = 3725 s is 1:02:05 out of 4000 s, 1:06:40, so hours appear once a time
        // reaches an hour, unlike 7:30/10:00.
        assertEquals("1:02:05/1:06:40", text(hours, R.id.txtTimeValue));
        assertEquals("Fair", text(hours, R.id.txtResultValue));
        // The coin row is hidden for a reattempt.
        assertEquals(View.GONE, hours.findViewById(R.id.coinRelative).getVisibility());
    }
}
