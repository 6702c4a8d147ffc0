/*
 * Deletes each given key from the key-value store, then reloads the remaining achievement keys
 * into the view.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.aserror
import skip.lib.sref

suspend fun removeStaleStateAchievements(view: RefreshAchievementsView, stateAchievements: Array<String>) {
    try {
        // A failed removal ends the loop and skips the reload, while keys already deleted stay
        // removed.
        for (key in stateAchievements.sref()) {
            view.keyValueStore.remove(key = key)
        }
        view.stateAchievements = view.keyValueStore.getAchievementKeys()
    } catch (error: Throwable) {
        view.stateAchievementError = error.aserror()
    }
}
