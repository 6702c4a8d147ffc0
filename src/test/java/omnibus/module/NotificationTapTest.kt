package omnibus.module

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanrador.omnibus.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping a pushed notification that names a game starts the app on that game's detail page. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    /**
     * An empty rule: the activity is launched below with its own intent rather than by the rule.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun aTappedNotificationOpensItsGame() {
        // The launch intent of a tapped Firebase notification carries its data as extras.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("google.message_id", "0:1").putExtra("title", "New game").putExtra("gameid", "velvet-court")
        ActivityScenario.launch<MainActivity>(intent)
        compose.mainClock.autoAdvance = false
        // Up to 100 rounds of 200 ms of compose time before failing.
        repeat(100) {
            // A node containing Released marks a detail page; the title check then confirms which
            // game's page it is.
            if (compose.onAllNodesWithText("Released", substring = true).fetchSemanticsNodes().isNotEmpty()) {
                assert(compose.onAllNodesWithText("The Velvet Court").fetchSemanticsNodes().isNotEmpty())
                return
            }
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("the game's page never opened")
    }
}
