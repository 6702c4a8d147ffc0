/*
 * Checks that the game page and the Settings tab share settings in both directions. The font and
 * text size chosen in Settings are what the page reads through storageget. A zoom the page writes
 * with storageset then shows in Settings.
 */
package omnibus.module

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.annotation.Config

/** The game page's font, text size and page-curl variables are the Settings tab's own settings. */
@Config(qualifiers = "w400dp-h3000dp") // the whole Settings list on one screen
class GamePageSharesTheSettingsTest: GameScreenTest() {
    /**
     * Switches tabs by setting the navigation state on the UI thread instead of tapping the tab
     * bar.
     */
    private fun showTab(tab: AppTab) = compose.runOnUiThread { OmnibusAppDelegate.shared.navigationStateManager.selectedTab = tab }

    @Test
    fun theGamePageReadsWhatSettingsWroteAndSettingsShowsWhatThePageWrote() {
        waitFor("the tabs") { shown("Settings") }
        showTab(AppTab.settings)
        waitFor("the font choice") { shown("Sans-serif") }
        compose.onAllNodesWithText("Sans-serif").onFirst().performClick()
        // After two Larger text taps, the page is expected to read a zoom of 1.2.
        repeat(2) { compose.onAllNodesWithContentDescription("Larger text").onFirst().performClick() }
        showTab(AppTab.store)
        val webView = play()
        send(webView, """["storageget","PSclockwork-tidesPSpreferredFamily n1"]""", """window['n1'](decodeURIComponent("sans"))""")
        send(webView, """["storageget","PSclockwork-tidesPSpreferredZoom n2"]""", """window['n2'](decodeURIComponent("1.2"))""")
        // The page writes 1.25, which Settings is then expected to show as 125%.
        send(webView, """["storageset","PSclockwork-tidesPSpreferredZoom 1.25"]""")
        showTab(AppTab.settings)
        waitFor("the page's text size in Settings") { shown("125%") }
    }
}
