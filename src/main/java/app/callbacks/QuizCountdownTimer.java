/*
 * Drives the quiz clock for QuizActivity. Each second it stores the remaining milliseconds in
 * remainTime and shows them as HH:MM:SS in leftTimeText. At the end it zeroes remainTime, shows
 * 00:00:00, dismisses any dialog still showing and calls showTimeOverDialog.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.valvitix.easy_earn.activity.QuizActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class QuizCountdownTimer extends CountDownTimer {

    private final QuizActivity activity;

    public QuizCountdownTimer(QuizActivity activity, long time) {
        // time is the total duration in milliseconds, and onTick fires about every 1000 ms until
        // it runs out.
        super(time, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.remainTime = 0;

        activity.leftTimeText.setText("00:00:00");

        // The null check covers the case where the activity never created a dialog.
        if (activity.dialog != null) {
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
        }

        activity.showTimeOverDialog();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.remainTime = millisUntilFinished;

        // Each field subtracts the larger units already counted. For 3725000 ms that gives hours
        // 1, minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5, shown as 01:02:05; hours are not
        // wrapped at 24.
        activity.leftTimeText.setText (
                String.format (
                        Locale.ENGLISH,
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
        );
    }
}
