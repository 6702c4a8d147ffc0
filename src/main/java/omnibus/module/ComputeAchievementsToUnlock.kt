package omnibus.module

/// Compute the achievements to unlock
internal suspend fun ContentView.computeAchievementsToUnlock() {
    // Delegates entirely to gameEventLog.
    gameEventLog.computeAchievementsToUnlock()
}
