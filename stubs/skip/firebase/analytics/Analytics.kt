// Stand-in for the Skip framework's skip.firebase.analytics.Analytics (no registry serves Skip): events
// are logged, not sent.
package skip.firebase.analytics

import skip.foundation.LogMessage
import skip.foundation.SkipLogger
import skip.lib.Dictionary

class Analytics private constructor() {
    companion object {
        internal val logger = SkipLogger(subsystem = "skip.firebase.analytics", category = "Analytics")

        fun logEvent(name: String, parameters: Dictionary<String, Any>? = null) {
            logger.info(LogMessage("Analytics.logEvent $name ${parameters ?: "{}"}"))
        }
    }
}
