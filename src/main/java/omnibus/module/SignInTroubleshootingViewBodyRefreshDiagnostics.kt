/*
 * Recomputes the view's diagnostics on the main actor from the main bundle's identifier, which
 * must be non-null or the call throws.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.lib.MainActor

private suspend fun SignInTroubleshootingView.`bodyRefreshDiagnostics`() {
    MainActor.run {
        diagnostics = AndroidSignInCompatibilityDiagnostics.current(Bundle.main.bundleIdentifier!!)
    }
}
