/*
 * Turns a received alarm broadcast into a status-bar notification that opens a named activity when
 * tapped. onReceive reads the message text and a fully qualified activity class name from the
 * intent extras. It resolves that class by reflection and wraps a launch intent for it in a
 * PendingIntent. Finally it posts the notification with the app name as title, default sound and
 * lights.
 */
package com.lanrador.choicescript.game;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lanrador.omnibus.R;

public abstract class AbstractAlarmNotification extends BroadcastReceiver {
  private final String LOG_TAG = getClass().getName();

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.v(LOG_TAG, "received broadcast");
    // The extras are required; a broadcast without them leaves bundle null and fails on the next
    // line.
    Bundle bundle = intent.getExtras();
    String alarmMessage = bundle.getString("alarm_message");
    String originalActivityName = bundle.getString("original_activity");
    Class<?> activity;
    try {
      // An unknown class name is logged and rethrown, so no notification is posted.
      activity = Class.forName(originalActivityName);
    } catch (ClassNotFoundException e) {
      Log.e(LOG_TAG, "couldn't notify", e);
      throw new RuntimeException(e);
    }

    System.currentTimeMillis();
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, activity), 0);
    Notification notification = new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.stat_notify_alarm)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(alarmMessage)
        .setContentIntent(contentIntent)
        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
        .build();
    // Auto-cancel removes the notification once the user taps it.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
    Log.v(LOG_TAG, "notified");
  }
}
