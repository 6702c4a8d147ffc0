package omnibus.module

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Store's "View all" opens the Search tab sorted as its section says (on a screen tall enough to show the section). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class StoreViewAllTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun viewAllOpensSearchSorted() {
        compose.startOnStore()
        compose.tap("View all")
        // The tab is checked right after the tap with no advancing, but the sort order is waited
        // for.
        assertEquals(AppTab.search, OmnibusAppDelegate.shared.navigationStateManager.selectedTab)
        // The sort is matched as part of a longer content description.
        compose.advanceUntil("sorted by bestselling") { compose.onAllNodes(hasContentDescription("Sort Bestselling: best first", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
