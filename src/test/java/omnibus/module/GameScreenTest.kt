package omnibus.module

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.lanrador.omnibus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.async
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game screen from MainActivity: Play on a detail page, and the bridge messages a game page sends (Robolectric's WebView runs no JavaScript). */
@RunWith(RobolectricTestRunner::class)
abstract class GameScreenTest {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    protected fun waitFor(what: String, condition: () -> Boolean) {
        // With auto-advance off, each round moves the compose clock exactly 200 ms; the sleep
        // gives background threads real time.
        compose.mainClock.autoAdvance = false
        // 150 rounds: up to 30 s of compose time and about 3 s of wall time before the test fails.
        repeat(150) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    protected fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when there is
     * none.
     */
    protected fun findWebView(view: android.view.View): WebView? = view as? WebView
        ?: (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { findWebView((view as android.view.ViewGroup).getChildAt(it)) }

    /** Opens the game from the Store and plays it; returns the game screen's web view. */
    protected fun play(title: String = "Clockwork Tides"): WebView {
        waitFor("the store") { shown(title) }
        // The tile may sit outside the screen in its carousel, so its click action is run directly.
        compose.onAllNodesWithText(title).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("the detail page") { shown("Play") }
        compose.onAllNodesWithText("Play").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        var webView: WebView? = null
        // The web view exists before it loads anything; a loaded URL means the game's start page
        // was requested.
        waitFor("the game screen") { webView = findWebView(compose.activity.window.decorView); webView?.let { shadowOf(it).lastLoadedUrl } != null }
        // Non-null here, because waitFor returns only after the web view was found.
        return webView!!
    }

    /**
     * A plain main-frame GET, enough to call the client's shouldInterceptRequest directly.
     */
    protected fun request(url: String) = object: WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    internal fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("skipWebAndroidMessageHandler") as ChoiceScriptWebView

    /**
     * Hands the bridge a message as the page's webkit.messageHandlers.choicescript.postMessage(body) does, until the page gets the
     * answer. Only the main looper turns meanwhile: the app recomposes on every frame and its updates would overwrite the last script.
     */
    protected fun send(webView: WebView, body: String, answer: String? = null) {
        // Up to 100 posts, each followed by up to 40 looper turns of 10 ms, until the answer shows
        // in the last evaluated script.
        repeat(100) {
            bridge(webView).postMessage("choicescript", body)
            repeat(40) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                // With no answer expected, the message is posted once and the looper idled once.
                if (answer == null || shadowOf(webView).lastEvaluatedJavascript?.contains(answer) == true) return
                Thread.sleep(10)
            }
        }
        throw AssertionError("never: $answer, last ${shadowOf(webView).lastEvaluatedJavascript}")
    }

    /** Runs a suspending call while the main looper keeps turning (its main-actor parts run there). */
    protected fun <T> await(block: suspend () -> T): T {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val call = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.Default) { block() }
        // Idling inside the condition runs the call's main-thread parts each round; without it the
        // call would stall.
        waitFor("the call") { shadowOf(android.os.Looper.getMainLooper()).idle(); call.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return call.getCompleted()
    }
}
