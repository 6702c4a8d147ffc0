/*
 * Starts main-actor progress tracking for a game, sized by the number of URLs to fetch.
 */
package omnibus.module

import skip.foundation.URL
import skip.lib.Dictionary
import skip.lib.MainActor

internal suspend fun beginPrecacheProgress(game: Game, urls: Dictionary<URL, String>) {
    MainActor.run { PrecacheInstallationProgress.shared.begin(game.gameId, urls.keys.count) }
}
