package omnibus.module

import skip.lib.MainActor

private suspend fun ContentView.fetchAndSyncSavedGamesOnMain() {
    // Runs the saved-game sync on the main actor.
    MainActor.run { fetchAndSyncSavedGames() }
}
