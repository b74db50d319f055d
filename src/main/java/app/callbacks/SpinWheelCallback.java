/*
 * Handles the server reply after a spin prize is saved. onError parses the JSON. result "1" hides
 * the wheel and starts a countdown in spinTimerText, kept in the activity's spinTimer, after which
 * the wheel reappears. Any other result shows a generic error, and onSuccess shows the given text.
 * No progress dialog is touched here.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.valvitix.easy_earn.activity.EarnPointActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

public final class SpinWheelCallback
        implements ResponseCallback {
    public final EarnPointActivity activity;

    public SpinWheelCallback(EarnPointActivity earnPointActivity) {
        this.activity = earnPointActivity;
    }

    @Override
    public final void onSuccess(String str) {
        EarnPointActivity earnPointActivity = this.activity;
        earnPointActivity.messageHelper.showMessage(earnPointActivity.rootLayout, str);
    }

    @Override
    public final void onError(String str) {
        EarnPointActivity earnPointActivity = this.activity;
        try {
            if (new JSONObject(str).getString("result").equals("1")) {
                    // The placeholder text is replaced as soon as the first tick arrives.
                    earnPointActivity.spinTimerText.setText("You will again spin wheel in next day");
                    earnPointActivity.spinTimerText.setVisibility(View.VISIBLE);
                    earnPointActivity.spinWheelLayout.setVisibility(View.GONE);


                    earnPointActivity.spinTimerText.setVisibility(View.VISIBLE);
                    // Lock the wheel for ten minutes after a spin
                    earnPointActivity.spinTimer = new CountDownTimer((10*60*1000), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Same format as the status screen: 600000 ms left shows "Spin wheel
                            // in 10:0", with seconds unpadded.
                            earnPointActivity.spinTimerText.setText("Spin wheel in "+millisUntilFinished / 60000 + ":" + millisUntilFinished % 60000 / 1000);
                        }

                        @Override
                        public void onFinish() {
                            earnPointActivity.spinTimerText.setVisibility(View.GONE);
                            earnPointActivity.spinWheelLayout.setVisibility(View.VISIBLE);

                        }
                    }.start();
                } else {
                // Covers every result other than "1". A JSON error only prints a stack trace and
                // leaves the views as they were.
                earnPointActivity.messageHelper.showMessage(earnPointActivity.rootLayout, "Something went wrong.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
