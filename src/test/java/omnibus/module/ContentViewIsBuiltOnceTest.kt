/*
 * Counts the log entries beginning with KeyValueStore path: once the Store is shown. It then taps
 * through the other tabs and back to the Store and lets three more seconds pass. It expects the
 * same count afterwards, meaning no further store was opened.
 */
package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skip.oslog.store.OSLogStore

/** Frames and taps across the tabs recompose the content; they build no new ContentView (each opens its databases). */
@RunWith(RobolectricTestRunner::class)
class ContentViewIsBuiltOnceTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The count covers every entry the process has logged so far, so only the counts before and
     * after the taps are compared.
     */
    private fun storesOpened() = OSLogStore(OSLogStore.Scope.currentProcessIdentifier).getEntries().count { it.composedMessage?.startsWith("KeyValueStore path:") == true }

    @Test
    fun tappingAcrossTheTabsBuildsNoNewContentView() {
        compose.startOnStore()
        val opened = storesOpened()
        for (tab in listOf("Search", "My Library", "Settings", "Store")) compose.tap(tab)
        compose.waitFor("Top Rated")
        compose.mainClock.advanceTimeBy(3_000)
        assertEquals(opened, storesOpened())
    }
}
