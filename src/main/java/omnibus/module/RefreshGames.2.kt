package omnibus.module

internal suspend fun SettingsView.refreshGames() {
    try {
        // Any error from refresh is swallowed, so callers never see a failure and the previous
        // games stay as loaded.
        games.refresh(betaMode)
    } catch (e: Throwable) {
        // refresh failures are ignored here
    }
}
