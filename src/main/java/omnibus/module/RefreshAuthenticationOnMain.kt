/*
 * Runs the authentication refresh on the main actor; errors are discarded.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun ContentView.refreshAuthenticationOnMain() {
    MainActor.run { refreshAuthentication() }
}
