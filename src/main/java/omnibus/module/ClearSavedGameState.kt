/*
 * Removes this game's three saved-state keys, ignoring errors, then clears the restart alert flag
 * and starts play again.
 */
package omnibus.module

internal suspend fun GameDetailView.clearSavedGameState() {
    // Each removal has its own try, so a failure on one key cannot skip the others.
    try {
        keyValueStore.remove("PS${game.gameId}PSstate")
    }
    catch (error: Throwable) {}
    try {
        keyValueStore.remove("PS${game.gameId}PSstatetemp")
    }
    catch (error: Throwable) {}
    try {
        keyValueStore.remove("PS${game.gameId}PSstatebackup")
    }
    catch (error: Throwable) {}

    restartingAlertPresented = false
    play()
}
