/*
 * Checks the takeover of the older app's data. A rule writes that app's Room favourites, save and
 * purchase override, a cached game and old preferences before MainActivity starts. The test waits
 * for them to appear in the KeyValueStore and UserDefaults, then recreates the activity and checks
 * that nothing changes. Rule order matters: the server comes first, the legacy data second, and
 * the activity last, so the app starts on data already written.
 */
package omnibus.module

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.lanrador.choicescript.room.Entry
import com.lanrador.choicescript.room.EntryDatabase
import com.lanrador.choicescript.room.Favorite
import com.lanrador.choicescript.room.FavoriteDatabase
import com.lanrador.choicescript.room.PurchaseOverride
import com.lanrador.choicescript.room.PurchaseOverrideDatabase
import com.lanrador.omnibus.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skip.foundation.URL
import skip.foundation.UserDefaults
import java.io.File
import java.util.Date

/** The older app's Room databases and preferences, written through its own classes, are taken over at the first start only. */
@RunWith(RobolectricTestRunner::class)
class LegacyMigrationTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val saveKey = "PSvelvet-courtPSstate"

    /** What the older app left: written off the main thread, as Room requires, and closed before the app starts. */
    private val legacyData = object : ExternalResource() {
        override fun before() {
            // join blocks until all three databases are written and closed, so the activity rule
            // never starts on half-written data.
            Thread {
                FavoriteDatabase.getInstance(context).run { favoriteDAO().add(Favorite("velvet-court", Date(1780272000000))); close() }
                EntryDatabase.getInstance(context).run { entryDao().insert(Entry(saveKey, "{\"scene\":\"chapter 2\"}")); close() }
                PurchaseOverrideDatabase.getInstance(context).run { purchaseOverrideDAO().insert(PurchaseOverride("velvet-court.adfree")); close() }
            }.apply { start(); join() }
            // A cached game with a startup scene and its hash, which the migration is expected to
            // move out of the caches directory.
            File(URL.cachesDirectory.path, "choicescript-active/velvet-court").run {
                mkdirs(); resolve("cache__scene__startup").writeText("*title Velvet Court"); resolve("cache__scene__hash__startup").writeText("1")
            }
            // commit writes synchronously, so the preferences are on disk before the app reads
            // them.
            context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("lastPlayed", "velvet-court").putBoolean("subscribed", true).commit()
        }
    }

    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val legacy = legacyData
    @get:Rule(order = 2) val compose = createAndroidComposeRule<MainActivity>()

    private val store by lazy { KeyValueStore() }

    /**
     * Collects every migrated value in one list: the save, the favourites, the purchase overrides,
     * the last played id and the subscribed flag. It also holds how many entries are left in the
     * old preferences and whether the cached game folder still exists.
     */
    private fun migrated(): List<Any?> {
        return listOf(
            runBlocking { store.value(forKey = saveKey) },
            runBlocking { store.value(forKey = "favorites") },
            UserDefaults.standard.string(forKey = "legacyPurchaseOverrides"),
            UserDefaults.standard.string(forKey = AppStorageKeys.lastPlayedGameId),
            UserDefaults.standard.bool(forKey = "subscribed"),
            context.getSharedPreferences("prefs", Context.MODE_PRIVATE).all.size,
            File(URL.cachesDirectory.path, "choicescript-active/velvet-court").exists(), // moved out (the app's cache check then drops it)
        )
    }

    /**
     * Advances the compose clock in 200 ms steps, idling the main looper at each step, and stops
     * early once until holds. For example, 20_000 gives at most 100 steps. On timeout it returns
     * quietly and leaves the assertions to fail.
     */
    private fun runFor(ms: Long, until: () -> Boolean = { false }) {
        compose.mainClock.autoAdvance = false
        repeat((ms / 200).toInt()) {
            if (until()) return
            compose.mainClock.advanceTimeBy(200)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun legacyDataIsMigratedOnceAtTheStart() {
        // Waits for the favourites and the purchase overrides, the two values taken as signs that
        // the migration ran.
        runFor(20_000) { migrated()[1] != null && migrated()[2] != null }
        val first = migrated()
        // The save comes back percent-encoded: braces, quotes and the space are escaped, while
        // colons are kept.
        assertEquals("%7B%22scene%22:%22chapter%202%22%7D", first[0])
        assertEquals(true, (first[1] as String).contains("velvet-court"))
        // An empty old preferences file and a missing cache folder show that both sources were
        // emptied.
        assertEquals(listOf("velvet-court.adfree", "velvet-court", true, 0, false), first.drop(2))

        // Recreating the activity runs start-up again; equal results show the migration did not
        // run a second time.
        compose.activityRule.scenario.recreate()
        runFor(4_000)
        assertEquals(first, migrated())
    }
}
