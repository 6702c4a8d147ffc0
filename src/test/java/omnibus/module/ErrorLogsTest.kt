package omnibus.module

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.UserDefaults

/** An error the app logs shows in Settings → Error Logs, and Send to Support posts it to the support-mail endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // the whole Settings list on one screen
class ErrorLogsTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) {
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never shown: $text")
    }

    @Test
    fun aLoggedErrorShowsAndIsMailedToSupport() {
        UserDefaults.standard.set("reader", forKey = AppStorageKeys.login)
        UserDefaults.standard.set("reader@example.org", forKey = AppStorageKeys.email)
        logger.error("Catalogue refresh failed: test error")
        waitForText("Settings")
        compose.onAllNodesWithText("Settings").onFirst().performClick()
        // Color Scheme serves as the sign that the Settings list is on screen before Error Logs is
        // tapped.
        waitForText("Color Scheme")
        compose.onAllNodesWithText("Error Logs").onFirst().performClick()
        waitForText("Catalogue refresh failed: test error")
        compose.onAllNodesWithText("Send to Support").onFirst().performClick()
        waitForText("Support mail sent")
        // single() fails if no mail, or more than one, reached the server.
        val mail = server.server.supportMails.single()
        assertEquals("reader@example.org", mail["email"])
        assert(mail["text"]!!.contains("Catalogue refresh failed: test error"))
    }
}
