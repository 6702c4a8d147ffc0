// Stand-in for the Skip framework's hand-over of tapped notifications (no registry serves Skip): the intent that a
// tapped notification starts the activity with carries the notification's data as extras (Firebase puts
// google.message_id among them; the app's own notifications put notificationIdentifierExtra); the data reaches the
// notification center's delegate as the response's userInfo.
package skip.ui

import android.content.Intent
import skip.lib.Dictionary
import skip.lib.Task

internal object NotificationTaps {
    const val notificationIdentifierExtra = "skip.ui.notification.identifier"

    fun deliver(intent: Intent?) {
        val extras = intent?.extras ?: return
        val identifier = extras.getString(notificationIdentifierExtra) ?: extras.getString("google.message_id") ?: return
        // A recreated activity keeps its intent: the tap is handed over once.
        intent.removeExtra(notificationIdentifierExtra)
        intent.removeExtra("google.message_id")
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
