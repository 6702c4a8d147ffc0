package omnibus.module

import android.content.Context
import android.graphics.Color as AndroidColor
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import skip.foundation.URL
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeView
import skip.ui.View

/// A story's content_html in a web view that is as tall as its content, so it scrolls with the
/// page around it. Links go to onOpenLink instead of loading in place.
internal class StoryHTMLWebView: View {
    internal val html: String
    internal val baseURL: String?
    internal val isDark: Boolean
    internal val onOpenLink: (URL) -> Unit

    internal constructor(html: String, baseURL: String?, isDark: Boolean, onOpenLink: (URL) -> Unit) {
        this.html = html
        this.baseURL = baseURL
        this.isDark = isDark
        this.onOpenLink = onOpenLink
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeView { composectx: ComposeContext ->
                // Height in CSS pixels, which the viewport tag makes equal to dp; 1 until measured.
                val contentHeight = remember { mutableStateOf(1.0) }
                AndroidView(factory = { context: Context ->
                    createWebView(context) { height -> contentHeight.value = maxOf(height, 1.0) }
                }, modifier = composectx.modifier.fillMaxWidth().height(contentHeight.value.dp), update = { webView ->
                    updateWebView(webView)
                })
            }.Compose(composectx)
        }
    }

    internal fun createWebView(context: Context, onContentHeightChanged: (Double) -> Unit): WebView {
        val webView = WebView(context)
        webView.setBackgroundColor(AndroidColor.TRANSPARENT)
        // Needed for the height measurement that StoryWebViewClient runs when the page finishes.
        webView.settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.webViewClient = StoryWebViewClient(onHeightMeasured = onContentHeightChanged, onOpenLink = onOpenLink)
        return webView
    }

    /**
     * Loads the page only when it differs from the one shown, so recomposition does not reload.
     */
    internal fun updateWebView(webView: WebView) {
        val page = storyPage
        if (webView.tag != page) {
            webView.tag = page
            webView.loadDataWithBaseURL(baseURL, page, "text/html", "utf-8", null)
        }
    }

    private val storyPage: String
        get() {
            val text = if (isDark) "#EEEEEE" else "#1C1C1E"
            val link = if (isDark) "#4FC3C8" else "#00767A"
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<style>html,body{margin:0;padding:0;background:transparent;color:${text};font-family:sans-serif;font-size:16px;line-height:1.5;}" +
                "a{color:${link};}img,video,iframe{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>"
        }
}
