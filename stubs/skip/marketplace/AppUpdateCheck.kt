// Stand-in for the Skip framework's skip.marketplace AppUpdatePromptModifier (Play In-App Update; no
// registry serves Skip): the Play Store is not reached, so no update is ever offered and the content
// shows unchanged.
package skip.marketplace

import skip.foundation.LogMessage
import skip.ui.View
import skip.ui.ViewModifier

class AppUpdatePromptModifier(val forcePrompt: Boolean = false) : ViewModifier {
    override fun body(content: View): View = content.onAppear {
        logger.info(LogMessage("checkForUpdate: no update available (stand-in), forcePrompt=$forcePrompt"))
    }
}
