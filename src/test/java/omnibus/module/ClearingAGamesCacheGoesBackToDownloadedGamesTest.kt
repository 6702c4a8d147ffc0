package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings → Downloaded Games → a downloaded game: "Clear cache for this game" goes back to the list (no serviceworker.js is left). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class ClearingAGamesCacheGoesBackToDownloadedGamesTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun clearingAGamesCacheGoesBackToTheList() {
        compose.startOnStore()
        compose.tap("Clockwork Tides") // its detail page downloads it
        compose.advanceUntil("the download begun") { compose.shows("Play") && server.server.requests("/games/clockwork-tides/mygame.js").isNotEmpty() }
        compose.tap("Settings")
        compose.tap("Downloaded Games")
        compose.tap("Clockwork Tides")
        compose.tap("Clear cache for this game")
        compose.waitFor("Clear All Caches")
    }
}
