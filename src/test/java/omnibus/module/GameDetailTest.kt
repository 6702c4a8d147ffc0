/*
 * Opens a game's detail page from the Store on a tall screen. It checks the page shows the price
 * and the restore button, and shows the full description once Read More is tapped.
 */
package omnibus.module

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A game's detail page, opened from the Store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class GameDetailTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun open(title: String) {
        compose.startOnStore()
        compose.tap(title)
        // The page counts as open once any node described as "Cover art" exists.
        compose.advanceUntil("detail page") { compose.onAllNodes(hasContentDescription("Cover art")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsTitlePriceAndDescription() {
        open("Salt and Starlight")
        compose.waitFor("Buy \$4.99")
        compose.waitFor("Restore Purchases")
        // The full description is waited for only after Read More is tapped.
        compose.tap("Read More")
        compose.waitFor("A salt merchant's daughter bargains with the spirits of the night market.")
    }
}
