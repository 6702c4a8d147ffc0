// Stand-in for the Skip framework's skip.firebase.crashlytics.Crashlytics (no registry serves Skip):
// recorded errors are logged, not reported.
package skip.firebase.crashlytics

import skip.foundation.LogMessage
import skip.foundation.SkipLogger
import skip.lib.Error

class Crashlytics private constructor() {
    fun record(error: Error) {
        logger.info(LogMessage("Crashlytics.record $error"))
    }

    companion object {
        private val logger = SkipLogger(subsystem = "skip.firebase.crashlytics", category = "Crashlytics")
        private val shared = Crashlytics()

        fun crashlytics(): Crashlytics = shared
    }
}
