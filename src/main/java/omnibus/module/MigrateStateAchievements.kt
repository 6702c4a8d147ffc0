/*
 * Delegates achievement migration to the game event log, passing the key-value store.
 */
package omnibus.module

internal suspend fun ContentView.migrateStateAchievements() {
    gameEventLog.migrateStateAchievements(keyValueStore = keyValueStore)
}
