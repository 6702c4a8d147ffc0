/*
 * Refreshes game-services authentication, discarding any error the refresh throws.
 */
package omnibus.module

internal suspend fun ContentView.refreshAuthentication() {
    try {
        gameServices.refreshAuthentication()
    } catch (_: Throwable) {
    }
}
