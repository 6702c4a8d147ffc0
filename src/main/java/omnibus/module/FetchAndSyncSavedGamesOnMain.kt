/*
 * Runs the saved-game fetch and sync inside the main actor.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun ContentView.fetchAndSyncSavedGamesOnMain() {
    MainActor.run { fetchAndSyncSavedGames() }
}
