/*
 * Schedules, cancels and posts per-game reminder notifications. schedule builds a broadcast
 * PendingIntent that carries the game's id and title, then sets a wake-up alarm for it. When the
 * alarm fires, onReceive builds a notification from those extras, and tapping it opens
 * MainActivity with the same gameId. The PendingIntents and the notification all use
 * gameId.hashCode() as their id, so each game has at most one pending alarm and one shown
 * reminder.
 */
package omnibus.module

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.app.Notification
import com.lanrador.omnibus.MainActivity
import skip.foundation.ProcessInfo

/**
 * Posts the "ready to play" reminder that scheduleNotification sets with AlarmManager, as the older
 * app's AlarmNotification did. The notification opens the app with the game's id in the intent's
 * "gameId" extra, which the notification tap routes by.
 */
class ChoiceScriptNotificationReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without a gameId posts nothing.
        val gameId = intent.getStringExtra("gameId") ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating the channel on every receive does no harm, because Android leaves an existing
        // channel with the same id as it is.
        manager.createNotificationChannel(NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
        // NEW_TASK is required to start an activity from a receiver's context.
        val open = Intent(context, MainActivity::class.java).putExtra("gameId", gameId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = Notification.Builder(context, "reminders")
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(intent.getStringExtra("title"))
            .setContentText("Ready to play")
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, gameId.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(gameId.hashCode(), notification)
    }

    companion object {
        private fun pendingIntent(context: Context, game: Game): PendingIntent {
            val intent = Intent(context, ChoiceScriptNotificationReceiver::class.java).putExtra("gameId", game.gameId).putExtra("title", game.title)
            // PendingIntents are told apart by the request code, not by the extras, so the request
            // code is made per game. FLAG_UPDATE_CURRENT makes a reused PendingIntent carry the
            // latest title.
            return PendingIntent.getBroadcast(context, game.gameId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /** Replaces any reminder pending for the game with one at triggerAtMillis (wall clock). */
        internal fun schedule(game: Game, triggerAtMillis: Long) {
            val context = ProcessInfo.processInfo.androidContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = pendingIntent(context, game)
            alarmManager.cancel(intent)
            // RTC_WAKEUP reads triggerAtMillis as wall-clock time and wakes the device, though set
            // may deliver the alarm somewhat later than asked.
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent)
        }

        /**
         * Removes only the pending alarm; a reminder that is already shown stays.
         */
        internal fun cancel(game: Game) {
            val context = ProcessInfo.processInfo.androidContext
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent(context, game))
        }
    }
}
