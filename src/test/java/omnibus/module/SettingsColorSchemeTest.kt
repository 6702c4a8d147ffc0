/*
 * Picks the Black colour scheme in Settings, recreates MainActivity, then reads the stored value
 * through an AppStorage built like the game page's. The test therefore checks two things: that the
 * choice persists, and that it is stored under AppStorageKeys.preferredBackground.
 */
package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skip.ui.AppStorage

/** A colour scheme chosen in Settings is kept after a restart, under the key the game page reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsColorSchemeTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) {
        // With auto-advance off, the loop drives the Compose clock itself. It runs up to 100
        // rounds of 200 ms virtual time, about 20 s in all, with a short real sleep each round so
        // work on other threads can finish before the next check.
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never shown: $text")
    }

    @Test
    fun aChosenColorSchemeIsKeptAfterARestart() {
        waitForText("Settings")
        compose.onAllNodesWithText("Settings").onFirst().performClick()
        waitForText("Black")
        compose.onAllNodesWithText("Black").onFirst().performClick()
        // Lets the choice be written before recreate() tears the activity down.
        compose.mainClock.advanceTimeBy(500)
        compose.activityRule.scenario.recreate()
        compose.mainClock.advanceTimeBy(500)
        // The game page reads the setting as this AppStorage (ChoiceScriptWebView.2).
        val gamePageSetting = AppStorage(ChoiceScriptColorScheme.unspecified, AppStorageKeys.preferredBackground, deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null })
        // A missing or non-string value falls back to unspecified, so this assertion fails unless
        // a string for black was stored.
        assertEquals(ChoiceScriptColorScheme.black, gamePageSetting.wrappedValue)
    }
}
