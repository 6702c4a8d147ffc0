/*
 * Stores a saved state for Clockwork Tides, taps Restart on its detail page and confirms in the
 * alert. It then checks that the game screen opens and the state is gone from the store.
 */
package omnibus.module

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Restart on the detail page of a game with a saved state: the state is cleared and the game screen opens. */
class RestartGameTest: GameScreenTest() {
    @Test
    fun restartClearsTheSavedStateAndOpensTheGame() {
        await { KeyValueStore().set("saved", forKey = "PSclockwork-tidesPSstate", timestamp = skip.foundation.Date()) }
        waitFor("the store") { shown("Clockwork Tides") }
        compose.onAllNodesWithText("Clockwork Tides").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("the Restart button") { shown("Restart") }
        compose.onAllNodesWithText("Restart").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The alert adds a second Restart node, and onLast on the next line picks that one, the
        // confirming button.
        waitFor("the restart alert") { compose.onAllNodesWithText("Restart").fetchSemanticsNodes().size > 1 }
        compose.onAllNodesWithText("Restart").onLast().performSemanticsAction(SemanticsActions.OnClick)
        // The screen counts as open once a web view in the window has loaded a URL.
        waitFor("the game screen") { findWebView(compose.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertNull(await { KeyValueStore().value("PSclockwork-tidesPSstate") })
    }
}
