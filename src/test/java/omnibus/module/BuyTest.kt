/*
 * Opens Salt and Starlight from the Store and presses its Buy button twice. The first purchase is
 * not completed and leaves the game unowned. The second is approved beforehand through the
 * marketplace's test hook and makes the game owned. Progress is read from the app's log line, the
 * shared purchases set, and whether the price button is still shown. waitFor steps the paused
 * clock 200 ms at a time, drains the main looper at each step, and fails after 100 tries.
 */
package omnibus.module

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import skip.marketplace.Marketplace

/** Buying a game from its detail page, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class BuyTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(what: String, condition: () -> Boolean) {
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(200)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    private fun logged(message: String) = ShadowLog.getLogs().any { it.msg == message }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun anUnpaidPurchaseLeavesTheGameUnownedAndAnApprovedOneUnlocksIt() {
        val purchases = OmnibusAppDelegate.shared.purchases
        waitFor("store") { shown("Salt and Starlight") }
        compose.onAllNodesWithText("Salt and Starlight").onFirst().performClick()
        waitFor("buy button") { shown("Buy \$4.99") }

        // The click is sent as a semantics action instead of a touch, so it does not depend on
        // where the button sits on screen.
        compose.onNodeWithText("Buy \$4.99").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("purchase cancelled") { logged("purchase salt-and-starlight.adfree: not completed") }
        assertFalse(purchases.purchases.contains("salt-and-starlight.adfree"))

        Marketplace.current.testApprovesNextPurchase("salt-and-starlight.adfree")
        compose.onNodeWithText("Buy \$4.99").performSemanticsAction(SemanticsActions.OnClick)
        // Both conditions must hold together: the purchases set holds the product id, and the
        // price button is gone from the page.
        waitFor("owned") { purchases.purchases.contains("salt-and-starlight.adfree") && !shown("Buy \$4.99") }
    }
}
