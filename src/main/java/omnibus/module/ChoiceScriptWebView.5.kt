/*
 * Hosts a ChoiceScript game's local index.html in a single Android WebView, adding a URL fragment
 * that depends on the mode. The page is driven from native code by injecting JavaScript strings.
 * The WebView and its ChoiceScriptWebViewClient are created once inside a remember block; the
 * client is exposed to the page under the name "ios". Every script goes through evaluate, which
 * needs androidWebView to be set, so checkPurchase, curl, deliverCrossFrameMessage, freeze and
 * sideStatsCurl do nothing until that WebView exists. Page-turn animations use lastCurlDate and
 * localLastCurlDate, which are swapped as the first path segment of page URLs.
 */
package omnibus.module

import android.app.Application
import android.webkit.WebView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.lib.Array
import skip.lib.String
import skip.lib.Task
import skip.lib.aserror
import skip.lib.split
import skip.lib.sref
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ColorSchemeContrast
import skip.ui.Environment
import skip.ui.State
import skip.ui.View

/**
 * Alerts, confirm answers, cross-frame messages, the interstitial ad and lastCurlDate are bindings
 * owned by the caller, so writes here are seen outside this view.
 */
internal class ChoiceScriptWebView: View {
    internal val game: Game
    internal val directory: URL
    internal val mode: ChoiceScriptMode
    internal val allowsHidingNavBar: Boolean

    /**
     * In game mode this starts at the current time, and in every other mode at distantPast. Its
     * text form replaces lastCurlDate as a path segment in rewritten URLs.
     */
    private var _localLastCurlDate: State<Date>
    private var _gameEventLog = Environment<GameEventLog>()
    private var _keyValueStore = Environment<KeyValueStore>()
    private var _games = Environment<Games>()
    /**
     * Stays null until the remember block in DownloaderWebViewContainer assigns it; while it is
     * null, evaluate logs a warning and drops the script.
     */
    private var _androidWebView: State<WebView?> = State(initialValue = (null))

    /**
     * Set at the same moment as the WebView, to the client that is also registered as the page's
     * "ios" object.
     */
    private var _choiceScriptWebViewClient: State<ChoiceScriptWebViewClient?> = State(initialValue = (null))
    private var _alertMessage: Binding<String>
    private var _confirmResponse: Binding<Boolean?>
    private var _lastCurlDate: Binding<Date>
    private var _crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>
    private var _interstitialAd: Binding<InterstitialAd>
    /**
     * Starts as light and is read when the client is built (isDarkMode) and when
     * effectivePreferredBackground picks a fallback.
     */
    private var colorScheme: ColorScheme = ColorScheme.light
    internal var colorSchemeContrast: ColorSchemeContrast = ColorSchemeContrast.standard
    internal val purchases = Purchases()

    constructor(
        game: Game,
        directory: URL,
        mode: ChoiceScriptMode,
        allowsHidingNavBar: Boolean,
        alertMessage: Binding<String>,
        confirmResponse: Binding<Boolean?>,
        lastCurlDate: Binding<Date>,
        crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>,
        interstitialAd: Binding<InterstitialAd>
    ) {
        this.game = game
        this.directory = directory
        this.mode = mode
        this.allowsHidingNavBar = allowsHidingNavBar
        this._alertMessage = alertMessage
        this._confirmResponse = confirmResponse
        this._lastCurlDate = lastCurlDate
        this._crossFrameMessages = crossFrameMessages
        this._interstitialAd = interstitialAd
        this._localLastCurlDate = State(initialValue = (if (mode == ChoiceScriptMode.game) Date() else Date.distantPast))
    }

    internal val preferredBackground: ChoiceScriptColorScheme
        get() = _keyValueStore.wrappedValue.preferredBackground

    /**
     * A stored background other than unspecified always wins. Otherwise dark gives black, and
     * light or any other scheme gives white under increased contrast or sepia otherwise; for
     * example, unspecified plus light plus standard contrast gives sepia.
     */
    internal val effectivePreferredBackground: ChoiceScriptColorScheme
        get() {
            if (preferredBackground != ChoiceScriptColorScheme.unspecified) {
                return preferredBackground
            }
            when (colorScheme) {
                ColorScheme.light -> {
                    if (colorSchemeContrast == ColorSchemeContrast.increased) {
                        return ChoiceScriptColorScheme.white
                    }
                    return ChoiceScriptColorScheme.sepia
                }
                ColorScheme.dark -> return ChoiceScriptColorScheme.black
                else -> {
                    if (colorSchemeContrast == ColorSchemeContrast.increased) {
                        return ChoiceScriptColorScheme.white
                    }
                    return ChoiceScriptColorScheme.sepia
                }
            }
        }

    internal val gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue

    internal val keyValueStore: KeyValueStore
        get() = _keyValueStore.wrappedValue
    internal val games: Games
        get() = _games.wrappedValue

    internal var androidWebView: WebView?
        get() = _androidWebView.wrappedValue.sref({ this.androidWebView = it })
        set(newValue) {
            _androidWebView.wrappedValue = newValue
        }
    internal val choiceScriptWebViewClient: ChoiceScriptWebViewClient?
        get() = _choiceScriptWebViewClient.wrappedValue
    internal var alertMessage: String
        get() = _alertMessage.wrappedValue
        set(newValue) {
            _alertMessage.wrappedValue = newValue
        }
    internal var confirmResponse: Boolean?
        get() = _confirmResponse.wrappedValue
        set(newValue) {
            _confirmResponse.wrappedValue = newValue
        }
    internal var crossFrameMessages: Array<ChoiceScriptCrossFrameMessage>
        get() = _crossFrameMessages.wrappedValue.sref({ this.crossFrameMessages = it })
        set(newValue) {
            _crossFrameMessages.wrappedValue = newValue
        }
    internal var lastCurlDate: Date
        get() = _lastCurlDate.wrappedValue.sref({ this.lastCurlDate = it })
        set(newValue) {
            _lastCurlDate.wrappedValue = newValue
        }
    internal var localLastCurlDate: Date
        get() = _localLastCurlDate.wrappedValue.sref({ this.localLastCurlDate = it })
        set(newValue) {
            _localLastCurlDate.wrappedValue = newValue
        }
    internal var interstitialAd: InterstitialAd
        get() = _interstitialAd.wrappedValue
        set(newValue) {
            _interstitialAd.wrappedValue = newValue
        }

    /**
     * Appended directly after index.html, so stats and sideStats load
     * ".../index.html#forcedScene=choicescript_stats&slot=temp", while game and credits load the
     * bare page.
     */
    internal val fragment: String?
        get() = when (mode) {
                ChoiceScriptMode.game -> ""
                ChoiceScriptMode.stats, ChoiceScriptMode.sideStats -> "#forcedScene=choicescript_stats&slot=temp"
                ChoiceScriptMode.achievements -> "#achievements=1"
                ChoiceScriptMode.credits -> ""
                ChoiceScriptMode.upgrade -> "#forcedScene=choicescript_upgrade"
            }

    @Composable
    override fun Body() {
        // The loaded URL is directory.absoluteString + "/index.html" + fragment.
        WebViewContainer(
            navigatorHost = { WebView: WebView ->
                WebViewNavigatorHost(
                    navigator = rememberWebViewNavigator(), webView = { WebView })
            }
        ) {
            WebViewNavigatorHost(
                navigator = rememberWebViewNavigator(),
                webView = {
                    WebView(url = "${directory.absoluteString}/index.html${fragment}")
                }
            )
        }
    }


    /**
     * Maps a page URL onto a file under directory after swapping the curl-date segment; for
     * example, "/_choicescript/x.js" maps to directory/WEB-INF/external/x.js, and
     * "/_resources/y.css" maps to directory/WEB-INF/patch/common/web/y.css.
     */
    private fun processUrl(urlString: String) {
        logger.info("processUrl: $urlString")
        // This matches the date only with a slash on both sides, so "/<lastCurlDate>/index.html"
        // is rewritten here, while a bare "/<date>" path is handled by the third branch below.
        val url = URL(returning = urlString.replace("/$lastCurlDate/", "/$localLastCurlDate/"))
        logger.info("processUrl replaced: ${url.absoluteString}")
        if (url.path.startsWith("/_choicescript/")) {
            directory.appendingPathComponent("WEB-INF/external")
                .appendingPathComponent(url.path.replace("/_choicescript/", ""))
        } else if (url.path.startsWith("/_resources/")) {
            directory.appendingPathComponent("WEB-INF/patch/common/web")
                .appendingPathComponent(url.path.replace("/_resources/", ""))
        } else if (url.path == "/$localLastCurlDate" || url.path == "/$lastCurlDate") {
            directory.appendingPathComponent(url.path.replace("/$lastCurlDate", "/$localLastCurlDate"))
        } else {
            directory.appendingPathComponent(url.path)
        }
    }

    @Composable
    private fun DownloaderWebViewContainer(
        navigatorHost: @Composable Modifier.(
        @Composable Modifier.() -> Unit
        ) -> Unit,
        content: @Composable () -> Unit
    ) {
        // remember keeps one WebView and one client for as long as this composable stays in the
        // composition; assigning androidWebView here is what lets evaluate run scripts.
        val androidWebView = remember {
            (androidContext.applicationContext as Application).androidWebView().apply {
                this.isFocusableInTouchMode = true
                this@ChoiceScriptWebView.androidWebView = this

                // The client receives copies of the mode, theme, contrast, background and stores
                // as they are at creation, and this code never updates them on that client
                // afterwards.
                this.webViewClient = ChoiceScriptWebViewClient(
                    initialUrl = URL(returning = "file://${this@ChoiceScriptWebView.directory.path?.trimSlashes()}/index.html"),
                    initialLastCurlDate = this@ChoiceScriptWebView.lastCurlDate,
                    game = this@ChoiceScriptWebView.game,
                    directory = this@ChoiceScriptWebView.directory,
                    mode = this@ChoiceScriptWebView.mode,
                    isDarkMode = this@ChoiceScriptWebView.colorScheme == ColorScheme.dark,
                    preferredBackground = this@ChoiceScriptWebView.preferredBackground,
                    gameEventLog = this@ChoiceScriptWebView.gameEventLog,
                    keyValueStore = this@ChoiceScriptWebView.keyValueStore,
                    games = this@ChoiceScriptWebView.games,
                    colorSchemeContrast = this@ChoiceScriptWebView.colorSchemeContrast,
                    allowsHidingNavBar = this@ChoiceScriptWebView.allowsHidingNavBar
                ).also { client ->
                    this@ChoiceScriptWebView._choiceScriptWebViewClient.wrappedValue = client
                    // Scripts in the page reach this client's exposed methods through the global
                    // object named ios.
                    this.addJavascriptInterface(client, "ios")
                }

                // Returning true consumes the long press, so the WebView's default long-press
                // handling does not run.
                this.setOnLongClickListener(android.view.View.OnLongClickListener {
                    return@OnLongClickListener true
                })
            }
        }

        // The layout is fixed at widthDp 400, with padding derived from the safe area.
        Scaffold(
            widthDp = 400,
            modifier = Modifier.reduceToAndroidInsets(safeArea)
        ) { layoutPadding ->
            navigatorHost {
                androidViewDialogHandler(androidWebView) {
                    // The factory returns the remembered instance, so recomposition reuses the
                    // same WebView rather than creating another.
                    AndroidView(
                        modifier = Modifier.padding(layoutPadding),
                        factory = { androidWebView },
                        onReset = { view -> view.reset() },
                        onRelease = { view -> view.reset() },
                    )
                }
            }
        }
    }

    internal fun WebView.reset() {
    }

    /**
     * arg is a space-separated list of product IDs. For "a b" the page receives
     * checkPurchaseCallback({billingSupported:true, a: <purchasedProduct(a)>, b:
     * <purchasedProduct(b)>}), and a null arg sends no callback at all.
     */
    internal fun checkPurchase(arg: String?) {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("checkPurchase: ")
        interpolation.appendInterpolation(String(describing = arg))
        logger.info(LogMessage(interpolation))
        if (arg == null) {
            return
        }
        var script = "safeCall(window, function() {window.checkPurchaseCallback({billingSupported:true"
        // Each product ID is inserted unquoted as an object key, followed by the value that
        // game.purchasedProduct returns for the current purchases.
        for (product in arg.split(separator = " ").sref()) {
            script = script + ", " + product + ": " + game.purchasedProduct(String(product), purchases.purchases)
        }
        evaluate(script + "})});")
    }

    /**
     * sideStats mode uses sideStatsCurl instead. Every other mode captures a screenshot
     * asynchronously and injects a script that shows it as a PNG data URL, loads the page-curl
     * module and animates. If container2 is missing, the script just reveals container1; after a
     * curl, successful or failed, container2 takes the id container1, and then the body's frozen
     * class is removed.
     */
    internal fun curl() {
        if (mode == ChoiceScriptMode.sideStats) {
            sideStatsCurl()
            return
        }
        Task {
            try {
                if (mode == ChoiceScriptMode.game) {
                    // Only game mode stamps a new lastCurlDate, and it does so before the capture.
                    lastCurlDate = Date()
                }
                val screenshot = captureAndroidScreenshotForCurl()
                val base64 = screenshot.base64EncodedString()
                evaluate("console.log('curl callback');\nwindow._screenshot = new Image()\nwindow._screenshot.src = `data:image/png;base64,"
                        + base64
                        + "`;\nwindow._screenshotPromise = new Promise(r => window._screenshot.onload = r);\nconsole.log('curl screenshot inflated');\nimport('https://www.game-publisher.example/assets/provided-webgl-page-curl.js').then(async ({curl}) => {\n    console.log('curl imported');\n    await window._screenshotPromise;\n    console.log('curl image loaded');\n    //await new Promise(resolve => setTimeout(resolve, 1000));\n    var container1 = document.getElementById('container1');\n    var container2 = document.getElementById('container2');\n    if (!container2) {\n        console.log('curl null container2');\n        container1.style.opacity = 1;\n      focusFirst();\n      return;\n    }\n    container2.style.opacity = 1;\n    console.log('curl curling');\n    try {\n        await curl({\n          logging: true,\n          element: document.body,\n          screenshotCanvas: window._screenshot,\n          nextPageContent: () => {\n            container1.removeAttribute(\"id\");\n            container2.setAttribute(\"id\", \"container1\");\n            container2.style.display = '';\n            container1.remove();\n            focusFirst();\n          },\n          endX: 0.8,\n          durationInMs: 1000\n        });\n    } catch (cause) {\n        console.error('error curling', cause);\n        container1.removeAttribute(\"id\");\n        container2.setAttribute(\"id\", \"container1\");\n        container2.style.display = '';\n        container1.remove();\n        focusFirst();\n    }\n    console.log('curl curled');\n    document.body.classList.remove('frozen');\n});")
            } catch (error: Throwable) {
                // A failure in capture or encoding is logged through recordError, and no script is
                // injected.
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                recordError(logger, error, "Failed take snapshot")
            }
        }
    }

    /**
     * Redirect and restore do not act at once: each stores window.freezeCallback and calls
     * callIos("freeze"), and the callback runs later when freeze() injects its script.
     * TransferWrites merges properties into window.tempStatWrites right away, creating that object
     * if it is absent.
     */
    internal fun deliverCrossFrameMessage(message: ChoiceScriptCrossFrameMessage) {
        val command = message.command
        when (command) {
            is ChoiceScriptCrossFrameCommand.RedirectSceneCase -> {
                val associated0 = command.associated0
                val associated1 = command.associated1
                val associated2 = command.associated2
                // Each of the three values is placed between single quotes as a JavaScript string
                // argument to redirectScene.
                evaluate("window.freezeCallback = () => redirectScene('" + associated0 + "', '" + associated1 + "', '" + associated2 + "');\ncallIos(\"freeze\");")
            }
            is ChoiceScriptCrossFrameCommand.RestoreCheckpointCase -> {
                evaluate("window.freezeCallback = () => restoreCheckpoint('" + command.associated0 + "');\ncallIos(\"freeze\");")
            }
            is ChoiceScriptCrossFrameCommand.TransferWritesCase -> {
                // associated0 is inserted as a raw JavaScript expression, and only its own
                // properties (hasOwnProperty) are copied.
                evaluate("(window.tempStatWrites = window.tempStatWrites || {});\nvar p=" + command.associated0 + ";for(var key in p){if(p.hasOwnProperty(key))tempStatWrites[key]=p[key];}")
            }
        }
    }

    /**
     * The script runs in a detached task, so the caller returns before it executes.
     */
    internal fun evaluate(script: String) {
        val webView = androidWebView.sref()
        if (webView == null) {
            logger.warning(LogMessage("androidWebView is nil, cannot evaluate script"))
            return
        }

        Task.detached {
            // The local webView copy taken above is used, not the property, so the task keeps the
            // instance that passed the null check.
            evaluateScript(webView, script, this)
        }
    }

    /**
     * Replaces window.curl so that later page curls go to the native side as a "curl" message,
     * then runs any freezeCallback left by deliverCrossFrameMessage.
     */
    internal fun freeze() {
        evaluate("window.curl = function iosCurlReplacement() {\n    callIos(\"curl\");\n}\n\nif (window.freezeCallback) window.freezeCallback();")
    }

    /**
     * Rewrites the first path segment of container1's URL to localLastCurlDate. When container1
     * loads, it either posts a changePage message carrying container2's URL with its date swapped,
     * or points container2 at "/<lastCurlDate>/index.html" and shows container1. An empty or
     * about: URL in container2 instead adds a _state_mobile forced scene to container1 and loads
     * "/index.html" in container2.
     */
    internal fun sideStatsCurl() {
        evaluate(
            """
            var container1Url = new URL(container1.src);
            //token0: 0/forcedScene=choicescript_stats&slot=temp
            var token0 = container1Url.pathname.substring(1).split('/');
            var url = container2.src;
            
            var newToken0 = token0;
            newToken0[0] = '$localLastCurlDate';
            container1Url.pathname = '/'+newToken0.join('/');
            container1.src = container1Url;
            //console.log('container1.src', container1.src);
            container1.onload = () => {
                console.log('container1.onLoad', container1.src);
                if (url) {
                    url = url.replace('/$lastCurlDate/', '/$localLastCurlDate/');
                    //console.log('container1 parent new url: ' + url); //https://localhost/173/ixtay/index.html
                    console.log('container1 parent new url: ' + url); //https://localhost/173
                    container1.contentWindow.postMessage({ action: 'changePage', data: url }, '*');
                } else {
                    container2.src = '/$lastCurlDate/index.html';
                    container1.style.opacity = 1;
                }
            }
            if (url && url.indexOf('about:') != 0) {
                //container2.contentWindow.parent.postMessage({action: 'changePage', data: url}, '*')
            } else {
                container1.src += '#forcedScene=_state_mobile';//
                container2.src = '/index.html';//
            };
            """
        )
        // evaluate has only queued the script at this point, so this pause runs while the script
        // may still be pending, not after it finishes.
        sleep(0.2)
    }
}
