/*
 * Schedules and cancels one local "Ready to play" notification for the game through AlarmManager.
 * Every PendingIntent is built with the same request code and target, so scheduling replaces the
 * previous alarm and cancelling matches it. Cancelling is honoured only while the app's process is
 * in the foreground.
 */
package com.lanrador.choicescript.game;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.List;

public class NotificationBridge {
    private final ChoiceScriptActivity choiceScriptActivity;

    NotificationBridge(ChoiceScriptActivity choiceScriptActivity) {
        this.choiceScriptActivity = choiceScriptActivity;
    }
    private PendingIntent pendingIntent() {
        Intent intent = new Intent(choiceScriptActivity, AlarmNotification.class);
        intent.putExtra("alarm_message", "Ready to play");
        intent.putExtra("original_activity", choiceScriptActivity.getClass().getName());
        // FLAG_UPDATE_CURRENT with request code 0 makes every call return the same PendingIntent
        // with refreshed extras, which is what lets cancel find the alarm set earlier.
        return PendingIntent.getBroadcast(choiceScriptActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @JavascriptInterface
    public void scheduleNotification(long delaySeconds) {
        // Six seconds are added to the requested delay, so a delay of 60 seconds fires after 66000
        // ms.
        long delaySecondsPlusBuffer = delaySeconds + 6;
        long delayInMilliseconds = delaySecondsPlusBuffer * 1000;

        Log.v(choiceScriptActivity.LOG_TAG, "scheduleNotification: " + delayInMilliseconds);

        long alarmSettingAbsolute = System.currentTimeMillis() + delayInMilliseconds;
        AlarmManager alarmManager = (AlarmManager) choiceScriptActivity.getSystemService(Context.ALARM_SERVICE);
        // Any pending alarm is cleared first, so at most one notification is scheduled.
        alarmManager.cancel(pendingIntent());

        // Type 0 is AlarmManager.RTC_WAKEUP: wall-clock time that wakes the device.
        alarmManager.set(0, alarmSettingAbsolute, pendingIntent());
        Log.v(choiceScriptActivity.LOG_TAG, "scheduled");
    }

    @JavascriptInterface
    public void cancelNotification() {
        Log.v(choiceScriptActivity.LOG_TAG, "request to cancel notification");

        // only cancel while the app is in the foreground
        if (isAppOnForeground()) {
            Log.v(choiceScriptActivity.LOG_TAG, "canceling");
            AlarmManager alarmManager = (AlarmManager) choiceScriptActivity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent());
        }
    }

    /**
     * The process list can be null, which counts as not in the foreground; otherwise the check
     * looks for a process named after the package with foreground importance.
     */
    private boolean isAppOnForeground() {
        final Context context = choiceScriptActivity;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            Log.v(choiceScriptActivity.LOG_TAG, "Null process list");
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
