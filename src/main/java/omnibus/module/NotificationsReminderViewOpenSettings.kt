/*
 * Opens the platform's notification settings page and returns whether opening succeeded.
 */
package omnibus.module

import skip.foundation.URL
import skip.ui.UIApplication

internal suspend fun openNotificationSettingsFromReminder(): Boolean {
    val url = URL(string = UIApplication.openNotificationSettingsURLString)
    return UIApplication.shared.open(url)
}
