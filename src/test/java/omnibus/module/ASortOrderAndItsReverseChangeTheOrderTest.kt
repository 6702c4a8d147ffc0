/*
 * Starts each test on the Search tab and waits for its Show only section, then switches the sort
 * to Release Date and flips its direction. The order is judged by comparing the top edges of two
 * titles on screen, so both must be laid out at once, which the tall screen qualifier allows.
 */
package omnibus.module

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Search tab from MainActivity: text, tokens, sort order; on a screen tall enough for all six games. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class ASortOrderAndItsReverseChangeTheOrderTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSearch() {
        compose.startOnStore()
        compose.tap("Search")
        compose.waitFor("Show only")
    }

    /**
     * Types the text into the node that accepts text input, then sends its IME action to submit
     * the search.
     */
    private fun search(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun aSortOrderAndItsReverseChangeTheOrder() {
        compose.tap("Release Date")
        compose.advanceUntil("newest first") { compose.top("Starless Depths") < compose.top("The Velvet Court") }
        // Tapping the node labelled newest flips the direction, so the check now expects The
        // Velvet Court above Starless Depths.
        compose.tap("newest")
        compose.advanceUntil("oldest first") { compose.top("The Velvet Court") < compose.top("Starless Depths") }
    }
}
