/*
 * Suspending wrapper that triggers the view's own game state cloud sync.
 */
package omnibus.module

internal suspend fun runGameStateCloudSync(view: GameStateView): Unit {
    view.performGameStateCloudSync()
}
