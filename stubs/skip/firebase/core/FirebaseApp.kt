// Stand-in for the Skip framework's skip.firebase.core.FirebaseApp (no registry serves Skip): Firebase is
// not reached; configuring only logs.
package skip.firebase.core

import skip.foundation.LogMessage
import skip.foundation.SkipLogger

class FirebaseApp private constructor() {
    companion object {
        private val logger = SkipLogger(subsystem = "skip.firebase.core", category = "FirebaseApp")

        fun configure() {
            logger.info(LogMessage("FirebaseApp.configure (stand-in, no Firebase project)"))
        }
    }
}
