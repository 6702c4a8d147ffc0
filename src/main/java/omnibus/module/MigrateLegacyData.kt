/*
 * Runs the legacy migration steps in a fixed order on one AndroidMigration, moving old data into
 * current stores.
 */
package omnibus.module

internal suspend inline fun ContentView.migrateLegacyData() {
    var migration = AndroidMigration()
    migration.migrateSharedPreferences()
    migration.migratePurchaseOverrides(purchases)
    migration.migrateCachedGames()
    migration.migrateEntries(keyValueStore)
    migration.migrateFavorites(favoritesModel)
}
