/*
 * Runs a script in the WebView on the main actor, because WebView calls need the UI thread, then
 * logs the mode and script at debug level and discards the result.
 */
package omnibus.module

import android.webkit.WebView

import skip.foundation.LogMessage
import skip.lib.MainActor

internal suspend fun ChoiceScriptWebView.evaluateOnMain(webView: WebView, script: String) {
    MainActor.run {
        webView.evaluateJavascript(script, { _ ->
            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendInterpolation(mode.rawValue)
            interpolation.appendLiteral(" evaluated script ")
            interpolation.appendInterpolation(script)
            logger.debug(LogMessage(interpolation))
        })
    }
}
