package omnibus.module

import android.webkit.WebView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the tab bar and the Store, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Polls by hand with auto-advance off: up to 100 rounds of 200 ms on the Compose clock, each
     * with a short real sleep. If the text never appears, it fails with that text.
     */
    private fun waitForText(text: String) {
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never shown: $text")
    }

    private fun findWebView(view: android.view.View): WebView = view as? WebView
        ?: (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { findWebView((view as android.view.ViewGroup).getChildAt(it)) }.getOrNull() }

    @Test
    fun startShowsTheTabsAndTheStoreSections() {
        waitForText("Bestselling")
        for (tab in listOf("Store", "Search", "My Library", "Settings")) {
            // Uses onFirst, since a label such as Store may show more than once on screen.
            compose.onAllNodesWithText(tab).onFirst().assertExists()
        }
        // onNodeWithText demands exactly one match, so a second Top Rated would fail here.
        compose.onNodeWithText("Top Rated").assertExists()
        compose.onAllNodesWithText("Salt and Starlight").onFirst().assertExists()
    }
}
