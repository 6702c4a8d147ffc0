/*
 * Reports a loaded page's content height and hands main-frame link taps to callbacks supplied at
 * construction. When a page finishes loading, a script returns the larger of the body and root
 * scroll heights. That value is converted to Double and passed to onHeightMeasured, unless it
 * cannot be parsed. Main-frame navigations other than about: URLs go to onOpenLink and are not
 * loaded in the WebView.
 */
package omnibus.module

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import skip.foundation.URL
import skip.lib.Double
import skip.lib.NullReturnException
import skip.lib.lowercased

internal open class StoryWebViewClient: WebViewClient {
    internal val onHeightMeasured: (Double) -> Unit
    internal val onOpenLink: (URL) -> Unit

    constructor(onHeightMeasured: (Double) -> Unit, onOpenLink: (URL) -> Unit) {
        this.onHeightMeasured = onHeightMeasured
        this.onOpenLink = onOpenLink
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The script returns 0 when neither element exists. Its result arrives asynchronously as a
        // string, for example "1234", which parseMeasuredHeight turns into 1234.0.
        view?.evaluateJavascript("(function() {\n    var body = document.body;\n    var root = document.documentElement;\n    var bodyHeight = body ? body.scrollHeight : 0;\n    var rootHeight = root ? root.scrollHeight : 0;\n    return Math.max(bodyHeight, rootHeight);\n})();") { value ->
            val measuredHeight = parseMeasuredHeight(value) ?: return@evaluateJavascript
            onHeightMeasured(measuredHeight)
        }
    }

    /**
     * Returning false lets the WebView load the request itself, as it does for subframe loads,
     * URLs that fail to convert and about: pages. Returning true means the link went to onOpenLink
     * instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            if (!request.isForMainFrame) {
                return false
            }
            val url = try { URL(request.url.toString()) } catch (_: NullReturnException) { null } ?: return false
            if (url.scheme?.lowercased() == "about") {
                return false
            }
            onOpenLink(url)
        return true
    }

    companion object {

        private fun parseMeasuredHeight(result: Any?): Double? {
            if (result is Double) {
                return Double(result)
            } else if (result is Int) {
                return Double(result)
            } else if (result is Long) {
                return Double(result)
            } else if (result is Float) {
                return Double(result)
            } else if (result is String) {
                val parsed = Double(result)
                if (parsed != null) {
                    return Double(parsed)
                }
            }
            return null
        }
    }
}
