// Stand-in for the Skip framework's hand-over of tapped notifications (no registry serves Skip): the intent that a
// tapped notification starts the activity with carries the notification's data as extras (Firebase puts
// google.message_id among them; the app's own notifications put notificationIdentifierExtra, or name the activity
// with no action); the data reaches the notification center's delegate as the response's userInfo.
package skip.ui

import android.content.Intent
import skip.lib.Dictionary
import skip.lib.Task

internal object NotificationTaps {
    const val notificationIdentifierExtra = "skip.ui.notification.identifier"

    fun deliver(intent: Intent?) {
        val extras = intent?.extras ?: return
        // A notification's content intent names the activity and no action (a launch has MAIN, a link VIEW).
        val identifier = extras.getString(notificationIdentifierExtra) ?: extras.getString("google.message_id") ?: (if (intent.action == null) "local" else null) ?: return
        // A recreated activity keeps its intent: the tap is handed over once.
        intent.removeExtra(notificationIdentifierExtra)
        intent.removeExtra("google.message_id")
        if (intent.action == null) intent.action = Intent.ACTION_MAIN
        val userInfo = Dictionary<Any, Any>()
        for (key in extras.keySet()) {
            extras.getString(key)?.let { userInfo[key] = it }
        }
        val content = UNNotificationContent(title = extras.getString("title") ?: "", body = extras.getString("body") ?: "", userInfo = userInfo)
        val response = UNNotificationResponse(UNNotification(UNNotificationRequest(identifier, content)))
        val center = UNUserNotificationCenter.current()
        val delegate = center.delegate ?: return
        Task(isMainActor = true) { delegate.userNotificationCenter(center, didReceive = response) }
    }
}
