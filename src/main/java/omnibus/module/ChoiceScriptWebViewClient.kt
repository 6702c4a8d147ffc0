/*
 * Serves a ChoiceScript game to an Android WebView from a local directory by intercepting requests
 * to one fixed host and answering `/assets/` paths from disk. `shouldInterceptRequest` maps the
 * part of the path after `/assets/` onto `directory`, and serves one reserved script name from the
 * module bundle instead. For HTML pages it prepends a style and script block that applies the top
 * safe-area inset and night mode, and routes `webkit.messageHandlers` to the Android message
 * bridge. `shouldOverrideUrlLoading` keeps asset links inside the view and passes every other link
 * to the system. `parent` supplies the inset, the background and the padding updates; when it is
 * null, defaults are used.
 */
package omnibus.module

import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.util.HashMap
import skip.foundation.*
import skip.lib.*
import skip.ui.UIApplication

internal open class ChoiceScriptWebViewClient: WebViewClient {
    /**
     * Every use goes through `?.`, so a null parent falls back to defaults: a 0.0 inset, no night
     * mode and no padding update.
     */
    internal open var parent: ChoiceScriptWebView? = null
    internal val directory: URL
    internal val mode: ChoiceScriptMode

    constructor(parent: ChoiceScriptWebView, directory: URL, mode: ChoiceScriptMode): super() {
        this.parent = parent
        this.directory = directory.sref()
        this.mode = mode
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        logger.debug({
            val str = LogMessage.StringInterpolation(0, 0)
            str.appendLiteral("onPageCommitVisible ")
            str.appendInterpolation(url)
            str.appendLiteral(", parent ")
            str.appendInterpolation(String(describing = parent))
            LogMessage(str)
        }())
        // The safe-area padding is recalculated once the new page's content is about to be drawn.
        parent?.updateSafeAreaPadding()
    }
    
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        logger.debug({
            val str = LogMessage.StringInterpolation(0, 0)
            str.appendLiteral("shouldInterceptRequest ")
            str.appendInterpolation(request.url.toString())
            LogMessage(str)
        }())

        val headers = HashMap<String, String>()
        
        // Returning null lets the WebView load the request itself over the network.
        request.url.sref() ?: return null
        // A URL that cannot be parsed gets a local 500 plain-text response and is not loaded
        // normally.
        val url = (try { URL(string = request.url.toString()) } catch (_: NullReturnException) { null })
            ?: return WebResourceResponse("text/plain", "utf-8", 500, "Internal Server Error", headers,
                ByteArrayInputStream("Invalid URL ${request.url}".toByteArray(Charsets.UTF_8)))
        // Requests to any other host return null and go to the network unchanged.
        if (url.host != "www.lanrador.com") {
            return null
        }
        
        var path = url.path ?: return null
        // Only requests under /assets/ are served from the game directory
        if (!path.hasPrefix("/assets/")) {
            return null
        }

        logger.debug({
            val str = LogMessage.StringInterpolation(0, 0)
            str.appendLiteral("Requesting ")
            str.appendInterpolation(url)
            LogMessage(str)
        }())
        
        // For example, `/assets/scenes/startup.txt` becomes `scenes/startup.txt`, which is then
        // resolved under `directory`.
        path = path.dropFirst("/assets/".length)

        val fileURL = directory
            .appending(path = path)

        // This one name is served from the module bundle, not the game directory; if the resource
        // is missing or unreadable, the app crashes through `!!` or `fatalError`.
        if (path == "provided-webgl-page-curl.js") {
            val providedCurlURL = Bundle.module.url(forResource = "webgl-page-curl", withExtension = "js")!!

            val data = (try { Data(contentsOf = providedCurlURL) } catch (_: Throwable) { null })
                ?: fatalError("Failed to read bundled resource ${providedCurlURL.path}")

            val response = WebResourceResponse("application/javascript", "utf-8", ByteArrayInputStream(data.platformData))

            logger.debug({
                val str = LogMessage.StringInterpolation(0, 0)
                str.appendLiteral("Handled internal URL ")
                str.appendInterpolation(url)
                LogMessage(str)
            }())
            return response.sref()
        } else {
            logger.debug({
                val str = LogMessage.StringInterpolation(0, 0)
                str.appendLiteral("Reading ")
                str.appendInterpolation(path)
                str.appendLiteral(" from ")
                str.appendInterpolation(fileURL)
                LogMessage(str)
            }())
            // Every read failure is treated the same as a missing file and produces the 404 below.
            var data = (try { Data(contentsOf = fileURL) } catch (_: Throwable) { null })
            if (data == null) {
                logger.debug({
                    val str = LogMessage.StringInterpolation(0, 0)
                    str.appendLiteral("404 error for URL: ")
                    str.appendInterpolation(url)
                    LogMessage(str)
                }())
                return WebResourceResponse("text/plain", "utf-8", 404, "Not Found", headers,
                    ByteArrayInputStream("Not Found URL ${request.url}".toByteArray(Charsets.UTF_8)))
            }

            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.absoluteString)
            // The MIME type comes only from the URL's extension; an unknown or missing extension
            // is served as `application/octet-stream`.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "application/octet-stream"

            if (mimeType == "text/html") {
                // The HTML must decode as UTF-8, or `!!` crashes.
                val html = String(data = data, encoding = StringEncoding.utf8)!!
                // Only an exact `<body>` tag gets the class; a body tag that already has
                // attributes is left unchanged.
                val themedHTML = if (parent?.effectivePreferredBackground == ChoiceScriptColorScheme.black) {
                    html.replacingOccurrences(of = "<body>", with = "<body class='nightmode'>")
                } else {
                    html
                }
                // The inset is written as a raw Double, so 24.0 becomes `padding-top: 24.0px`.
                val topInset = parent?.topSafeAreaInset ?: 0.0
                val isCredits = mode == ChoiceScriptMode.credits
                // Only game mode registers achievements, as an object mapping each entry's element
                // 0 to its element 2.
                val registerAchievements = if (mode == ChoiceScriptMode.game) {
                    "if (window.achievements?.length) callIos('registerachievements', Object.fromEntries(window.achievements.map(a => [a[0], a[2]] ) ) )"
                } else {
                    ""
                }
                // Prepend styles for the top safe area inset and the native message bridge
                data = ("""    <style>
        html { padding-top: ${topInset}px; }
        body {
            margin-top: 0 !important;
            margin-bottom: 0 !important;
            transition-duration: 0s !important;
            -webkit-transition-duration: 0s !important;
        }
        #main { padding-top: 0 !important; }
        #loading { display: none; }
    </style>
    <script>
    if (!window.webkit) window.webkit = {};
    webkit.messageHandlers = new Proxy({}, {
        get: (target, messageHandlerName, receiver) => ({
            postMessage: (body) => skipWebAndroidMessageHandler.postMessage(String(messageHandlerName), JSON.stringify(body))
        })
    });
    let isCredits = ${isCredits};
    if (isCredits) {
        window.addEventListener('load', () => {
            webkit.messageHandlers.choicescript.postMessage(['stopspinner', undefined])
        })
    }
    window.swiftAndroid = 1;
    window.swiftAndroidGoogle = 1;
    window.newIosCurl = 1;
    window.omnibusApplyCrossFrameMessages = true;
    function nativeTrackEvent(name, params) {
        callIos('trackevent', {name, params});
    }
    ${registerAchievements}
    </script>""" + themedHTML).data(using = StringEncoding.utf8)!!
            }

            // Every served file is labelled with the utf-8 charset, whatever its type.
            val response = WebResourceResponse(mimeType, "utf-8", ByteArrayInputStream(data.platformData))

            logger.debug({
                val str = LogMessage.StringInterpolation(0, 0)
                str.appendLiteral("Handled URL ")
                str.appendInterpolation(url)
                LogMessage(str)
            }())

            return response.sref()
        }
    }

    /**
     * Returning false keeps navigation in the WebView; returning true means the link was handed
     * off.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        logger.debug({
            val str = LogMessage.StringInterpolation(0, 0)
            str.appendLiteral("shouldOverrideUrlLoading ")
            str.appendInterpolation(request.url.toString())
            LogMessage(str)
        }())

        // A URL that cannot be parsed stays in the WebView.
        val url = (try { URL(string = request.url.toString()) } catch (_: NullReturnException) { null }) ?: return false
        // Game asset links stay in the web view.
        if (url.absoluteString.hasPrefix("https://www.lanrador.com/assets/")) {
            return false
        } else {
            // Anything else is opened outside the web view.
            Task {
                // The open call runs in a Task, so the method returns true without waiting for the
                // link to open.
                UIApplication.shared.open(url)
            }
            return true
        }
    }

    companion object: CompanionClass() {
    }

    open class CompanionClass {
    }
}
