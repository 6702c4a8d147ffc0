/*
 * Requests notification permission through the shared subscription status and shows an alert when
 * the user refuses.
 */
package omnibus.module

import skip.foundation.LogMessage

internal suspend fun NotificationsReminderView.requestNotificationPermissionAlert() {
    val authorized = notificationSubscriptionStatus.requestPermission()
    if (!authorized) {
        logger.info(LogMessage("Notification permission denied"))
        notificationPermissionAlertVisible = true
    }
}
