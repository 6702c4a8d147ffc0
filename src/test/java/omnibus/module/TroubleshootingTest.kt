package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.lanrador.omnibus.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.authentication.services.WebAuthenticationSession
import skip.foundation.Date
import skip.foundation.URL

/** Settings → Troubleshooting checks the catalogue for updates and shows when the fetched games.json was last modified. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // the whole Settings list on one screen
class TroubleshootingTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitUntil(what: String, done: () -> Boolean) {
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (done()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun updatesRowRefreshesTheCatalogueAndShowsItsLastModified() {
        waitUntil("Settings tab") { shown("Settings") }
        compose.onAllNodesWithText("Settings").onFirst().performClick()
        waitUntil("Troubleshooting row") { shown("Troubleshooting") }
        val catalogue = "/api/ios-bestselling/cog.js"
        val fetchedBefore = server.server.requests(catalogue).size
        compose.onAllNodesWithText("Troubleshooting").onFirst().performClick()
        // the stand-in's games.json has lastmod 1770000000; the bundled seed an older one
        val served = troubleshootingDateFormat.string(from = Date(timeIntervalSince1970 = 1770000000.0))
        waitUntil("catalogue fetched again") { server.server.requests(catalogue).size > fetchedBefore }
        // shown matches substrings, so the row may carry more text around this phrase.
        waitUntil("Games: last modified $served") { shown("Games: last modified $served") }
    }
}
