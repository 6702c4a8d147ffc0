/*
 * Loads achievement keys from the key-value store into the view, storing any failure as an error.
 */
package omnibus.module

import skip.lib.aserror

suspend fun loadStateAchievementKeys(view: RefreshAchievementsView) {
    try {
        view.stateAchievements = view.keyValueStore.getAchievementKeys()
    } catch (error: Throwable) {
        view.stateAchievementError = error.aserror()
    }
}
