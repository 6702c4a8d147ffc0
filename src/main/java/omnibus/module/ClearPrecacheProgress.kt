/*
 * Drops the shared precache installation progress recorded for one game's id.
 */
package omnibus.module

internal fun clearPrecacheProgress(game: Game) {
    PrecacheInstallationProgress.shared.clear(gameId = game.gameId)
}
