/*
 * Checks that favourites outlast the model holding them. One FavoritesModel writes a favourite
 * into the key-value store. A second model, built on a fresh KeyValueStore, reads it back.
 * Removing it there leaves loadItems with nothing to return.
 */
package omnibus.module

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import skip.foundation.Date

/** Favourites live in the key-value store, so a new model (as after a restart) reads them back. */
class FavoritesTest: AppModelTest() {
    @Test
    fun favouritesPersist() {
        val favorites = FavoritesModel(KeyValueStore())
        // Idling the main looper lets any work the new model queued there run before the favourite
        // is set.
        shadowOf(Looper.getMainLooper()).idle()
        favorites.favorites["velvet-court"] = Date(timeIntervalSince1970 = 1780272000.0)
        // Waits until the write reaches the store under the "favorites" key, so the second model
        // has something to load.
        eventually { await { KeyValueStore().value(forKey = "favorites") } != null }

        val afterRestart = FavoritesModel(KeyValueStore())
        eventually { !afterRestart.favorites.isEmpty }
        assertEquals(listOf("velvet-court"), afterRestart.favorites.keys.toList())
        afterRestart.favorites.removeValue(forKey = "velvet-court")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(await { FavoritesModel.loadItems(KeyValueStore()) }.isEmpty)
    }
}
