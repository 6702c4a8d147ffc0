/*
 * Turns each incoming push message into a system notification that reopens the main activity. The
 * message's data map is copied into the activity intent's extras, so a "game" key in the payload
 * makes the main activity open that game's details. Title and body come from the message's
 * notification part when it has one.
 */
package com.lanrador.choicescript;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanrador.omnibus.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    private static final String logTag = MessagingService.class.getSimpleName();
    /**
     * Request code for each PendingIntent, incremented per message so intents built for different
     * messages stay distinct; it starts again at 1 for a new service instance.
     */
    private int notificationCounter = 1;

    private void createNotificationChannel2() {
        // Notification channels exist only from Android 8.0 (API 26) on; creating a channel that
        // already exists just updates its name and description, so calling this for every message
        // is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);

            // Must match the channel id given to the notification builder below.
            String channelId = "Announcements";
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.v(logTag, "onMessageReceived " + message);

        RemoteMessage.Notification notification = message.getNotification();

        createNotificationChannel2();

        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TOP together with SINGLE_TOP delivers the tap to an existing MainActivity through
        // onNewIntent instead of starting another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle extras = new Bundle();
        Map<String, String> data = message.getData();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        intent.putExtras(extras);

        // A new request code per message keeps FLAG_UPDATE_CURRENT from rewriting the extras of an
        // earlier message's PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationCounter++, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "Announcements";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        String tag = "";
        int id = 0;
        // The tag and id never change, so each message replaces the notification left by the
        // previous one.
        notificationManager.notify(tag, id, builder.build());
    }
}
