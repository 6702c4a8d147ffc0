package omnibus.module

/**
 * Advances the completed count for gameId by one file.
 */
internal suspend fun schedulePrecacheIncrementCompleted(gameId: String) {
    PrecacheInstallationProgress.shared.incrementCompleted(gameId)
}
