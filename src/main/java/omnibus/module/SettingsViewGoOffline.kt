/*
 * Exposes goOffline as a suspend call on the settings view.
 */
package omnibus.module

internal suspend fun SettingsView.goOfflineFromSettings() {
    goOffline()
}
