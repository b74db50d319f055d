/*
 * Runs when the spin wheel's animation ends. It requests an interstitial ad, shows a result dialog
 * built from the activity's wonPoints, and sends the prize to the server. SpinWheelCallback uses
 * the server's reply to lock the wheel. wonPoints must be set before the animation finishes, since
 * both the dialog and the request read it. The new dialog replaces the activity's dialog field.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatTextView;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.EarnPointActivity;

import java.util.HashMap;

import ads.AdManager;
import app.session.RequestSender;

public final class WheelAnimationListener
        implements Animation.AnimationListener {
    public final EarnPointActivity activity;

    public WheelAnimationListener(EarnPointActivity earnPointActivity) {
        this.activity = earnPointActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        EarnPointActivity earnPointActivity = this.activity;
        AdManager.getInstance().showInterstitialAd(earnPointActivity);
        View dialogView = earnPointActivity.getLayoutInflater().inflate(R.layout.dialog_wheel_result, null);
        LinearLayout badLuckLayout = dialogView.findViewById(R.id.llBadLuck);
        LinearLayout winPointsLayout = dialogView.findViewById(R.id.llWinPoints);
        AppCompatTextView winPointsText = dialogView.findViewById(R.id.txtWinPoints);
        // Prize "0" shows the bad-luck layout. Any other value, such as "50", shows
        // "Congratulations! You have been win 50 Point.".
        if (earnPointActivity.wonPoints.equals("0")) {
            badLuckLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            winPointsText.setText("Congratulations! You have been win " + earnPointActivity.wonPoints + " Point.");
            winPointsLayout.setVisibility(android.view.View.VISIBLE);
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(earnPointActivity.context);
        // The view and cancelability are set through the builder's params field P directly.
        // mCancelable true lets a back press or an outside touch close the dialog.
        AlertController.AlertParams params = builder.P;
        params.mView = dialogView;
        params.mCancelable = true;
        earnPointActivity.dialog = builder.create();
        // A transparent window background, so only the inflated layout's own drawing shows.
        earnPointActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        earnPointActivity.dialog.show();
        // The map is built directly, and the prize is sent as the same string the dialog showed.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", earnPointActivity.sessionStore.getUserInfo().get("userid"));
        hashMap.put("prize", earnPointActivity.wonPoints);
        // Nothing waits on this call here. The ten-minute lock starts only when SpinWheelCallback
        // receives result "1".
        new RequestSender(earnPointActivity.context, "https://app.example/mobileapp/saveUserWheel", hashMap, new SpinWheelCallback(earnPointActivity)).execute();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
