package omnibus.module

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.UserDefaults

/** Developer mode: Settings → Custom Game downloads a game from its URL and opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // the whole Settings list on one screen
class CustomGameTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) {
        compose.mainClock.autoAdvance = false
        repeat(150) {
            if (compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never shown: $text")
    }

    @Test
    fun aCustomGameIsDownloadedAndOpened() {
        // Both flags are written before Settings is first opened, so that screen is built with
        // developer mode already on.
        UserDefaults.standard.set(true, forKey = AppStorageKeys.betaMode)
        UserDefaults.standard.set(true, forKey = "devMode")
        waitForText("Settings")
        compose.onAllNodesWithText("Settings").onFirst().performClick()
        waitForText("Custom Game")
        compose.onAllNodesWithText("Custom Game").onFirst().performClick()
        waitForText("Load Game")
        // A harmless mistake first: Load Game with the URL field still empty.
        compose.onAllNodesWithText("Load Game").onFirst().performClick()
        waitForText("Invalid URL")
        compose.onAllNodes(hasSetTextAction() and hasText("Game URL")).onFirst().performTextReplacement("https://www.gamehost.example/games/clockwork-tides/")
        // Substring matching finds the path inside the field's text, which confirms the
        // replacement landed before Load Game is pressed again.
        waitForText("games/clockwork-tides")
        compose.onAllNodesWithText("Load Game").onFirst().performClick()
        waitForText("Released")
        assertTrue(server.server.requests("/games/clockwork-tides/mygame.js").isNotEmpty())
    }
}
