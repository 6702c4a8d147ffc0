package omnibus.module

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Set
import skip.lib.setOf
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeView
import skip.ui.EdgeInsets
import skip.ui.Environment
import skip.ui.NavigationPath
import skip.ui.ScaledMetric
import skip.ui.State
import skip.ui.View

class ChoiceScriptWebView : View {
    companion object {
        internal val globalizedVariables: Set<String> = setOf(
            "login",
            "email",
            "preferredAnimation",
            "preferredZoom",
            "preferredFamily",
            "preferredBackground",
            "preferredSliding"
        )
    }

    private var accessibilityReduceMotion = false
    private var colorScheme: ColorScheme? = null
    internal lateinit var colorSchemeContrast: ColorSchemeContrast

    /**
     * Starts at distantPast, so any real date compares as later.
     */
    private var _localLastCurlDate: State<Date> = State(Date.distantPast.sref())
    private var _isSharing: State<Boolean> = State(false)
    private var _isSubscribing: State<Boolean> = State(false)
    private var _hasRestoredGameAfterLoad: State<Boolean> = State(false)
    private var _products = Environment<Products>()
    private var _purchases = Environment<Purchases>()
    private var _keyValueStore = Environment<KeyValueStore>()
    private var _gameEventLog = Environment<GameEventLog>()
    private var _games = Environment<Games>()

    private var _preferredBackground = AppStorage<ChoiceScriptColorScheme>(
        ChoiceScriptColorScheme.unspecified,
        AppStorageKeys.preferredBackground,
        serializer = { it.rawValue },
        deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null }
    )
    private var _preferredZoom = AppStorage<Double>(1.0, AppStorageKeys.preferredZoom)
    private var _preferredAnimation = AppStorage<PreferredAnimationPreference>(
        PreferredAnimationPreference.unset,
        AppStorageKeys.preferredAnimation,
        serializer = { it.rawValue },
        deserializer = { if (it is Int) PreferredAnimationPreference(it) else null }
    )
    private var _textZoomFactor = ScaledMetric(1.0)
    private var _androidWebView: State<WebView?> = State(null)
    private var _choiceScriptWebViewClient: State<ChoiceScriptWebViewClient?> = State(null)
    /**
     * No real inset can equal negative infinity, so the first inset compared against this value
     * always counts as new.
     */
    private var _lastAppliedTopSafeAreaInset: State<Double> = State(Double.NEGATIVE_INFINITY)

    private val game: Game
    private val directory: URL
    private val mode: ChoiceScriptMode
    private val returnToGame: () -> Unit
    private val allowsHidingNavBar: Boolean
    private val safeAreaInsets: EdgeInsets
    private val topSafeAreaInset: Double
    private var _isSpinnerShowing: Binding<Boolean>
    private var _alertMessage: Binding<String>
    private var _confirmResponse: Binding<Boolean>
    private var _navigationPath: Binding<NavigationPath>
    private var _navBarHidden: Binding<Boolean>
    private var _lastCurlDate: Binding<Date>
    private var _crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>
    private var _interstitialAd: Binding<InterstitialAd>

    constructor(
        game: Game,
        mode: ChoiceScriptMode,
        returnToGame: () -> Unit,
        allowsHidingNavBar: Boolean,
        safeAreaInsets: EdgeInsets,
        topSafeAreaInset: Double,
        isSpinnerShowing: Binding<Boolean>,
        alertMessage: Binding<String>,
        confirmResponse: Binding<Boolean>,
        navigationPath: Binding<NavigationPath>,
        navBarHidden: Binding<Boolean>,
        lastCurlDate: Binding<Date>,
        crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>,
        interstitialAd: Binding<InterstitialAd>
    ) {
        this.game = game.sref()
        // Each game gets its own folder under application support, keyed by gameId.
        this.directory = URL.applicationSupportDirectory.appending(path = "choicescript-active/" + game.gameId)
        this.mode = mode
        this.returnToGame = returnToGame
        this.allowsHidingNavBar = allowsHidingNavBar
        this.safeAreaInsets = safeAreaInsets.sref()
        this.topSafeAreaInset = topSafeAreaInset
        this._isSpinnerShowing = isSpinnerShowing.sref()
        this._alertMessage = alertMessage.sref()
        this._confirmResponse = confirmResponse.sref()
        this._navigationPath = navigationPath.sref()
        this._navBarHidden = navBarHidden.sref()
        this._lastCurlDate = lastCurlDate.sref()
        this._crossFrameMessages = crossFrameMessages.sref()
        this._interstitialAd = interstitialAd.sref()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeView { composectx: ComposeContext ->
                val appliedBackground = remember { mutableStateOf(effectivePreferredBackground) }
                AndroidView(factory = { context: Context ->
                    logger.info(LogMessage("instantiating webview"))
                    hasRestoredGameAfterLoad = false
                    val webView = WebView(context)

                    webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    androidWebView = webView

                    val webViewClient = ChoiceScriptWebViewClient(this, directory, mode)
                    choiceScriptWebViewClient = webViewClient
                    webView.webViewClient = webViewClient
                    webView.webChromeClient = WebChromeClient()
                    var webSettings = webView.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.textZoom = 100
                    webSettings.userAgentString = "CoGnibus"

                    webView.addJavascriptInterface(this, "skipWebAndroidMessageHandler")
                    webView.setBackgroundColor(if (effectivePreferredBackground == ChoiceScriptColorScheme.black) 0x242424 else 0xF7F4F1)

                    if (allowsHidingNavBar) {
                        // Swipes on the page drive scrollUp/scrollDown so the navigation bar can hide and reappear.
                        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                        // Compared with the difference of two MotionEvent event times, so this is
                        // in milliseconds.
                        val tapScrollSpeed = 400.0F
                        var touchDownY = 0.0F
                        var touchDownTime = 0L
                        var previousY = 0.0F
                        webView.setOnTouchListener { view, event ->
                            when (event.actionMasked) {
                                MotionEvent.ACTION_DOWN -> {
                                    touchDownY = event.y
                                    previousY = touchDownY
                                    touchDownTime = event.eventTime
                                }
                                MotionEvent.ACTION_MOVE -> {
                                    val y = event.y
                                    if (y > previousY) {
                                        previousY = y
                                    }
                                    // previousY holds the lowest point the finger has reached in
                                    // this gesture, so any move back up by at least touchSlop
                                    // calls scrollDown. With touchSlop 24, moving from 500 to 520
                                    // and then to 490 gives 520 - 490 = 30, so it fires. It fires
                                    // again on every later move that stays past the slop.
                                    if (previousY - y >= touchSlop) {
                                        scrollDown()
                                    }
                                }
                                MotionEvent.ACTION_UP -> {
                                    val duration = (event.eventTime - touchDownTime).toFloat()
                                    val delta = event.y - touchDownY
                                    // Only a quick downward swipe counts: it must be released
                                    // within 400 ms of touch-down and end more than touchSlop
                                    // below where it started. Slow drags never call scrollUp.
                                    if (duration <= tapScrollSpeed && delta > touchSlop) {
                                        scrollUp()
                                    }
                                }
                            }
                            // Returning false leaves the event unconsumed, so the WebView still
                            // scrolls and handles taps normally.
                            false
                        }
                    }

                    if (mode == ChoiceScriptMode.credits) {
                        webView.loadUrl("https://www.gamehost.example/assets/credits.html?embedded=omnibus")
                    } else {
                        // Every mode except credits loads the same index page. Only fragment
                        // changes between modes and games.
                        webView.loadUrl("https://www.gamehost.example/assets/index.html" + fragment)
                    }

                    webView
                }, modifier = composectx.modifier.fillMaxSize(), update = { webView ->
                    val background = effectivePreferredBackground
                    if (appliedBackground.value != background) {
                        appliedBackground.value = background
                        webView.setBackgroundColor(if (background == ChoiceScriptColorScheme.black) 0x242424 else 0xF7F4F1)
                    }
                })
            }.Compose(composectx)
        }
    }
}
