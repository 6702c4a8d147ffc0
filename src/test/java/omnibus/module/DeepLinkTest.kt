/*
 * Sends two deep links to the app the way a browser would, each first checked to resolve to
 * MainActivity through the manifest. The game link must show Clockwork Tides's detail page. The
 * login callback must lead to a purchases request carrying the link's code as a cookie, and to the
 * login being saved in UserDefaults. An empty compose rule is used because each link launches its
 * own activity.
 */
package omnibus.module

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skip.foundation.UserDefaults

/** The manifest's deep links: a game link opens the game's detail page; the sign-in callback signs in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun waitFor(condition: () -> Boolean) {
        compose.mainClock.autoAdvance = false
        repeat(100) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }

    private fun open(link: String) {
        // The link reaches the activity whose manifest filter claims it, as a browser would send it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // resolveActivity returns null when no manifest filter matches, and the !! then fails the
        // test right here.
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        ActivityScenario.launch<MainActivity>(intent.setClassName(context, target.name))
    }

    @Test
    fun aGameLinkOpensItsPageAndTheCallbackSignsIn() {
        open("com.lanrador.omnibus://game?gameid=clockwork-tides")
        waitFor { compose.onAllNodesWithText("Released", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Clockwork Tides").fetchSemanticsNodes().isNotEmpty().let { assert(it) }

        open("com.lanrador.omnibus://login?login=reader&email=reader@example.org&code=standin-cookie")
        // The cookie value rm=standin-cookie is the code parameter of the link, which shows that
        // the callback's code is what the app sends when signing in.
        waitFor { server.server.requests("/api/get-purchases.php").any { it.header("Cookie")?.contains("rm=standin-cookie") == true } }
        assertEquals("reader", UserDefaults.standard.string(forKey = AppStorageKeys.login))
    }
}
