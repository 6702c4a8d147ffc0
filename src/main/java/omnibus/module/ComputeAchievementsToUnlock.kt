package omnibus.module

/// Compute the achievements to unlock
private suspend fun ContentView.computeAchievementsToUnlock() {
    // Delegates entirely to gameEventLog.
    gameEventLog.computeAchievementsToUnlock()
}
