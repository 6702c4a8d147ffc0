/*
 * Connects a ChoiceScript web view to native services. Event dictionaries become analytics logs, a
 * possible store-review request and background follow-up tracking. Stats writes are queued as
 * cross-frame messages, and the Android web view's background and padding are adjusted. The
 * methods share the view's logger, mode and top inset.
 */
package omnibus.module

import skip.firebase.analytics.Analytics
import skip.foundation.LogMessage
import skip.foundation.SkipLogger
import skip.lib.Dictionary
import skip.lib.String
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.sref
import skip.marketplace.Marketplace
import skip.ui.ColorScheme
import skip.ui.View

internal class ChoiceScriptWebView: View {
    private var colorScheme: ColorScheme
    private val mode: ChoiceScriptMode
    private val topSafeAreaInset: Double

    internal fun subscribe() {
        subscribing = true
    }

    /**
     * Both "name" (a String) and "params" (a Dictionary) must be present, or the whole event is
     * logged as an error and nothing is sent.
     */
    internal fun trackEvent(event: Dictionary<String, Any>) {
        val name = event["name"] as? String
        if (name == null) {
            val skipLogger: SkipLogger = logger
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendLiteral("trackEvent invalid event: ")
            interpolation.appendInterpolation(String(event))
            skipLogger.error(LogMessage(interpolation))
            return
        }
        val params = (event["params"] as? Dictionary<String, Any>).sref()
        if (params == null) {
            val skipLogger: SkipLogger = logger
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendLiteral("trackEvent invalid event: ")
            interpolation.appendInterpolation(String(event))
            skipLogger.error(LogMessage(interpolation))
            return
        }
        val skipLogger: SkipLogger = logger
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("trackEvent ")
        interpolation.appendInterpolation(name)
        interpolation.appendLiteral(" ")
        interpolation.appendInterpolation(String(params))
        skipLogger.debug(LogMessage(interpolation))
        Analytics.logEvent(name, params)
        // A high feedback rating prompts for a store review
        if (name == "game_feedback_response") {
            val feedback = params["feedback"] as? Int
            // Only an Int above 8 counts, so 9 prompts and 8 does not; a feedback value of another
            // type fails the cast and is ignored.
            if (feedback != null && feedback > 8) {
                Marketplace.current.requestReview()
            }
        }
        // Names that LoggedEvent accepts also go to the two-argument trackEvent on a
        // background-priority task.
        LoggedEvent(name)?.let { loggedEvent ->
            Task(priority = TaskPriority.background) {
                trackEvent(loggedEvent, params)
            }
        }
    }

    /**
     * A null payload is dropped silently, and the exact string "{}" is dropped with a debug log;
     * anything else is queued.
     */
    internal fun transferWritesFromStats(writes: String?) {
        if (writes == null) {
            return
        }
        if (writes == "{}") {
            logger.debug(LogMessage("stats skipping empty transfer {}"))
            return
        }
        val skipLogger: SkipLogger = logger
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(mode.rawValue)
        interpolation.appendLiteral(" CSWVC transfer writes: ")
        interpolation.appendInterpolation(writes)
        skipLogger.debug(LogMessage(interpolation))
        crossFrameMessages.append(ChoiceScriptCrossFrameMessage(ChoiceScriptCrossFrameCommand.transferWrites(writes)))
    }

    internal fun updateBackground(preferredBackground: String) {
        // Any value other than exactly "black" selects the light color; nothing happens while
        // there is no web view.
        androidWebView?.setBackgroundColor(if (preferredBackground == "black") 0x242424 else 0xF7F4F1)
    }

    internal fun updateSafeAreaPadding() {
        // The top padding follows topSafeAreaInset, so 47.0 becomes "47.0px". The bottom padding
        // is a fixed 34px rule inserted into the page's first style sheet.
        evaluate("    document.documentElement.style.paddingTop = '${topSafeAreaInset}' + 'px'\n    document.styleSheets[0].insertRule('.container { padding-bottom: 34px; }')")
    }
}
