package app.callbacks;

import com.valvitix.easy_earn.activity.EarnPointActivity;

/**
 * Defers activity.showEarnedDialog until run() is called, with the message fixed at construction.
 */
public final class EarnPointTask implements Runnable {

    private final EarnPointActivity activity;

    private final String message;

    public EarnPointTask(EarnPointActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.showEarnedDialog(message);
    }
}
