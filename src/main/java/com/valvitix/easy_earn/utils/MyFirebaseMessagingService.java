/*
 * Turns each incoming FCM message into a system notification. onMessageReceived reads title,
 * message and image from the data payload, then lets a notification payload override title and
 * body. When an image URL is present it downloads the picture and passes everything to
 * showNotification. showNotification creates the channel when needed and posts a notification that
 * opens NotificationActivity. title, body and imageUrl are instance fields overwritten for each
 * message.
 */
package com.valvitix.easy_earn.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valvitix.easy_earn.R;
import com.valvitix.easy_earn.activity.NotificationActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public String title, body;
    /**
     * Starts at a random int and is incremented for every notification, so each one gets a new id
     * and none replaces an earlier one; the increment wraps around on overflow.
     */
    public int notificationId = new Random().nextInt();
    public String imageUrl;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("MyFirebaseMsgService","From: " + remoteMessage.getFrom());
        // Reset so a previous message's image is not reused. title and body are not reset, so a
        // message with neither payload reposts the last title and body.
        imageUrl = null;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e("MyFirebaseMsgService","Message data payload: " + remoteMessage.getData());

            title = remoteMessage.getData().getOrDefault("title",null);
            body = remoteMessage.getData().getOrDefault("message",null);
            imageUrl = remoteMessage.getData().getOrDefault("image",null);
            String url = remoteMessage.getData().getOrDefault("url",null);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e("MyFirebaseMsgService","Message Notification Body: " + remoteMessage.getNotification());

            // The notification payload is read second, so its title and body win when both
            // payloads exist, even when they are null.
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }

        // The download runs synchronously inside this callback, so the notification is posted only
        // after the fetch finishes or fails.
        if (imageUrl != null && imageUrl.length() >0) {

            Bitmap myBitmap = null;
            URL url = null;
            String imgUrl = imageUrl;
            try {
                url = new URL(imgUrl);

                HttpURLConnection connection = null;

                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    // decodeStream returns null for undecodable data, and any exception leaves
                    // myBitmap null; either way the notification is still posted without a
                    // picture.
                    myBitmap = BitmapFactory.decodeStream(input);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showNotification(title,body,myBitmap);
        }
        else {
            showNotification(title,body,null);
        }
    }

    @Override
    public final void onNewToken(String s) {
        Log.e("MyFirebaseMsgService","Refreshed token: "+s);

    }

    public final void showNotification(String title,String body,Bitmap image) {
        ++notificationId;

        String CHANNEL_ID = getString(R.string.default_notification_channel_id);
        CharSequence CHANNEL_NAME = getString(R.string.default_notification_channel_name);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        NotificationCompat.Builder mBuilder = null;

        // Channels exist only on API 26 and above; recreating an existing channel id on every call
        // keeps the existing channel instead of adding a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription("Battle Tournaments Notification");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);
            // Private visibility hides the content on a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Intent notificationIntent = new Intent(this, NotificationActivity.class);
        // CLEAR_TOP makes an existing NotificationActivity in the task come forward with the
        // activities above it closed.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        // On API 26 and above the channel's settings decide the sound, so this setting applies
        // only on older versions.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(intent);

        if (image != null) {
            // Passing null to bigLargeIcon hides the large icon while expanded, so the picture
            // shows once as the big image and once as the collapsed thumbnail.
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon((Bitmap) null));
            mBuilder.setLargeIcon(image);
        }

        mNotificationManager.notify(notificationId, mBuilder.build());
    }

}
