package omnibus.module

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skip.authentication.services.WebAuthenticationSession
import skip.foundation.URL
import skip.marketplace.Marketplace

/** Settings → Purchases and the web account, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SigningInLoadsTheAccountsPurchasesAndA403SignsOutTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(what: String, condition: () -> Boolean) {
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(200)
            // Unlike the waits in the other tests, this one also runs pending main-looper tasks
            // each round, so results posted to the main thread are handled between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        val button = hasText(text) and hasClickAction()
        waitFor(text) { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(button).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun signingInLoadsTheAccountsPurchasesAndA403SignsOut() {
        val purchases = OmnibusAppDelegate.shared.purchases
        WebAuthenticationSession.testCallbackURL = URL(string = "com.lanrador.omnibus://login?login=reader&email=reader%40example.com&code=standin-cookie")
        tap("Settings")
        tap("Sign In")
        waitFor("signed in") { shown("Signed in as reader@example.com") && purchases.purchases.contains("lantern-keeper.adfree") }

        server.server.purchasesByCookie.remove("standin-cookie")
        tap("Purchases")
        tap("Restore Purchases")
        waitFor("signed out") { !purchases.purchases.contains("lantern-keeper.adfree") && shown("Sign In to Restore Web Purchases") }
        // Besides the web purchase, no locally granted purchase overrides may remain.
        assertTrue(purchases.purchaseOverrides.isEmpty)
    }
}
