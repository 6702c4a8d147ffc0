/*
 * Asks for notification permission and, when refused, logs it and shows the permission alert.
 */
package omnibus.module

import skip.foundation.LogMessage

internal suspend fun SettingsView.checkNotificationPermission() {
    if (!notificationSubscriptionStatus.requestPermission()) {
        logger.info(LogMessage("Notification permission denied"))
        notificationPermissionAlertVisible = true
    }
}
