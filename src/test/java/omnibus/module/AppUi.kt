package omnibus.module

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick

/** Advances the main clock by hand (the app never goes idle) until done() holds. */
internal fun AndroidComposeTestRule<*, *>.advanceUntil(what: String, done: () -> Boolean) {
    // The loop allows 150 steps of 200 ms, which is 30 s of app time, plus about 3 s of real
    // sleep.
    mainClock.autoAdvance = false
    repeat(150) {
        if (done()) return
        mainClock.advanceTimeBy(200)
        Thread.sleep(20)
    }
    throw AssertionError("never: $what")
}

internal fun AndroidComposeTestRule<*, *>.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

internal fun AndroidComposeTestRule<*, *>.waitFor(text: String) = advanceUntil("shown: $text") { shows(text) }

/** Waits for a tappable node with the text on screen (not on a carousel page out of view) and taps it. */
internal fun AndroidComposeTestRule<*, *>.tap(text: String) {
    val matcher = hasText(text) and hasClickAction()
    var index = -1
    advanceUntil("tappable: $text") {
        // The index is kept so the click goes to the node the check found. A node with zero width
        // or height cannot take the click.
        index = onAllNodes(matcher).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0f && it.boundsInRoot.height > 0f }
        index >= 0
    }
    onAllNodes(matcher)[index].performClick()
    // With autoAdvance off, the tap's effects only run once the clock moves.
    mainClock.advanceTimeBy(200)
}

/** The app's models outlive an activity within a test class, so each test starts back on the Store tab. */
internal fun AndroidComposeTestRule<*, *>.startOnStore() {
    runOnUiThread { OmnibusAppDelegate.shared.navigationStateManager.selectedTab = AppTab.store }
    // "Top Rated" marks the Store as shown.
    waitFor("Top Rated")
}

/** The top edge of the first node showing the text. */
internal fun AndroidComposeTestRule<*, *>.top(text: String) = onAllNodesWithText(text).onFirst().fetchSemanticsNode().positionInRoot.y
