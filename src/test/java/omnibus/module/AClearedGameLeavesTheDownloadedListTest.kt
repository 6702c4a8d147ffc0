/*
 * Seeds a cached copy of Clockwork Tides in the app's active folder on disk before any screen is
 * used. It then walks from the Store through Settings and Downloaded Games to that game and clears
 * its cache. The test passes once the list is shown again and no longer holds the game's title.
 */
package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.URL

/** Settings → Downloaded Games → a game → Clear cache: back on the list (its onAppear runs again), the game is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class AClearedGameLeavesTheDownloadedListTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theClearedGameIsNoLongerListed() {
        val active = File(URL.applicationSupportDirectory.path, "choicescript-active/clockwork-tides")
        active.mkdirs()
        File(active, "serviceworker.js").writeText("// cached")
        compose.startOnStore()
        compose.tap("Settings")
        compose.tap("Downloaded Games")
        compose.tap("Clockwork Tides")
        compose.tap("Clear cache for this game")
        compose.waitFor("Downloaded Games")
        // The heading alone does not show that the list has reloaded, so the clock keeps advancing
        // until the title is gone, failing after 150 steps of 200 ms.
        compose.advanceUntil("the cleared game gone from the list") { !compose.shows("Clockwork Tides") }
    }
}
