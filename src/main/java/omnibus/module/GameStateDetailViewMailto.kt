/*
 * Passes the view's key and the given value to the troubleshooting mail helper.
 */
package omnibus.module

internal suspend fun openGameStateMailto(view: GameStateDetailView, value: String): Unit {
    TroubleshootingSupport.openMailto(view.key, value)
}
