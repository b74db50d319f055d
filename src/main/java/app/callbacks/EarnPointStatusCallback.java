/*
 * Applies the earn-screen status from the server to EarnPointActivity. onError parses the JSON
 * body and decides whether the spin wheel is available now or needs a countdown until it unlocks.
 * It then marks each completed earning task by turning its card border green. onSuccess only
 * closes the helper and shows the given text on rootLayout. The countdown is kept in the
 * activity's spinTimer field, the same field SpinWheelCallback writes after a spin.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.EarnPointActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ResponseCallback;

public final class EarnPointStatusCallback
        implements ResponseCallback {
    /**
     * Target activity; every view change and flag write in this callback goes through it.
     */
    public final EarnPointActivity activity;

    public EarnPointStatusCallback(EarnPointActivity earnPointActivity) {
        this.activity = earnPointActivity;
    }

    @Override
    public final void onSuccess(String str) {
        EarnPointActivity earnPointActivity2 = this.activity;
        earnPointActivity2.helper.dismiss();
        earnPointActivity2.messageHelper.showMessage(earnPointActivity2.rootLayout, str);
    }

    @Override
    public final void onError(String str) {
        EarnPointActivity earnPointActivity2 = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // is_spin_wheel "1" shows the wheel at once. "0" means a spin was recorded, and the
            // time since last_date chooses between a countdown and the wheel. Any other value
            // leaves both views unchanged.
            if (jSONObject.getString("is_spin_wheel").equals("1")) {
                earnPointActivity2.spinWheelLayout.setVisibility(View.VISIBLE);
            } else if (jSONObject.getString("is_spin_wheel").equals("0")) {
                // Placeholder text, set before the time check. The countdown's ticks or the else
                // branch replace or hide it; it stays visible if either date fails to parse.
                earnPointActivity2.spinTimerText.setText("You will again spin wheel in next day");
                earnPointActivity2.spinTimerText.setVisibility(View.VISIBLE);
                try {
                    // Both dates must match this pattern. A mismatch raises ParseException, caught
                    // below, which leaves the placeholder showing but still lets the task flags be
                    // applied.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    Date currentDate = format.parse(jSONObject.getString("current_date"));
                    Date lastDate = format.parse(jSONObject.getString("last_date"));
                    // Elapsed milliseconds are split into whole days, the hour within the day, the
                    // minute within the hour and the second within the minute. For example, 7 min
                    // 25 s elapsed gives time 445000, days 0, hours 0, timediff 7 and
                    // elapsedSeconds 25.
                    long time = currentDate.getTime() - lastDate.getTime();
                    long days = (time / 86400000);
                    long hours = ((time / 3600000) % 24);
                    long timediff = time / 60000 % 60;
                    long elapsedSeconds = (time / 1000 % 60);
                    // The wheel unlocks again ten minutes after the last spin
                    if(days == 0 && hours == 0 && timediff < 10){
                        earnPointActivity2.spinWheelLayout.setVisibility(View.GONE);
                        earnPointActivity2.spinTimerText.setVisibility(View.VISIBLE);

                        // Remaining lock time: with 7 min 25 s elapsed, minutes = 2 and seconds =
                        // 35, so total_second = 155000 ms, a 2:35 countdown. With exactly 7:00
                        // elapsed, seconds is 60, giving 3:00. Despite its name, total_second
                        // holds milliseconds.
                        int minutes= (int) (9-timediff);
                        int seconds = (int) (60-elapsedSeconds);
                        long total_second = (minutes*60*1000)+(seconds*1000);

                        // The timer ticks once per second and is stored in spinTimer, replacing
                        // whatever reference that field held.
                        earnPointActivity2.spinTimer = new CountDownTimer(total_second, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Seconds are not zero-padded, so 125000 ms left shows "Spin wheel
                                // in 2:5".
                                earnPointActivity2.spinTimerText.setText("Spin wheel in "+millisUntilFinished / 60000 + ":" + millisUntilFinished % 60000 / 1000);
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown reaches zero, the timer text is hidden and
                                // the wheel shown again.
                                earnPointActivity2.spinTimerText.setVisibility(View.GONE);
                                earnPointActivity2.spinWheelLayout.setVisibility(View.VISIBLE);

                            }
                        }.start();
                    }else{
                        // Ten minutes or more have passed, and any non-zero day or hour count also
                        // lands here, so the wheel is available.
                        earnPointActivity2.spinWheelLayout.setVisibility(View.VISIBLE);
                        earnPointActivity2.spinTimerText.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
           // Task flags are read for every status, after the wheel handling, and kept on the
           // activity. Each "1" turns that card's border green; any other value leaves the card's
           // stroke as it was.
           earnPointActivity2.facebookFlag = jSONObject.getString("is_facebook_point");
            earnPointActivity2.instagramFlag = jSONObject.getString("is_instagram_point");
            earnPointActivity2.telegramFlag = jSONObject.getString("is_telegram_point");
            earnPointActivity2.youtubeFlag = jSONObject.getString("is_youtube_point");
            earnPointActivity2.dailyFlag = jSONObject.getString("is_daily_point");
            if (earnPointActivity2.facebookFlag.equals("1")) {
                earnPointActivity2.facebookCard.setStrokeColor(earnPointActivity2.getResources().getColor(R.color.green));
            }
            if (earnPointActivity2.instagramFlag.equals("1")) {
                earnPointActivity2.instagramCard.setStrokeColor(earnPointActivity2.getResources().getColor(R.color.green));
            }
            if (earnPointActivity2.telegramFlag.equals("1")) {
                earnPointActivity2.telegramCard.setStrokeColor(earnPointActivity2.getResources().getColor(R.color.green));
            }
            if (earnPointActivity2.youtubeFlag.equals("1")) {
                earnPointActivity2.youtubeCard.setStrokeColor(earnPointActivity2.getResources().getColor(R.color.green));
            }
            if (earnPointActivity2.dailyFlag.equals("1")) {
                earnPointActivity2.dailyCard.setStrokeColor(earnPointActivity2.getResources().getColor(R.color.green));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so the helper closes on both normal and JSON-failure paths.
        earnPointActivity2.helper.dismiss();
    }
}
