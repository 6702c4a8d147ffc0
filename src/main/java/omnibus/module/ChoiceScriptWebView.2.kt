/*
 * Hosts a ChoiceScript page in an Android WebView inside a Compose view and turns the page's
 * bridge messages into native actions. The page calls postMessage with a JSON array; the body is
 * parsed and handed on the main actor to handleMessageBody, which tries the core, game-only and
 * stats command tables in that order, and handlers answer by running script through evaluate.
 * Evaluate must restore the state holders and read the environment before body runs, because body
 * and updateWebView read them. Views of different modes share the crossFrameMessages queue and
 * lastCurlDate through bindings, and updateWebView delivers queued messages or runs pending share,
 * subscribe and curl-date work on each update. Storage messages from every instance run one after
 * another through a single task chain held in the companion.
 */
package omnibus.module

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.firebase.analytics.Analytics
import skip.foundation.Bundle
import skip.foundation.JSONSerialization
import skip.foundation.SkipLogger
import skip.foundation.StringEncoding
import skip.foundation.UserDefaults
import skip.foundation.data
import skip.foundation.removingPercentEncoding
import skip.lib.Dictionary
import skip.lib.String
import skip.foundation.String
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.fatalError
import skip.lib.split
import skip.marketplace.Marketplace
import skip.sqlcore.SQLValue
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.UIApplication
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

/**
 * One instance serves one mode (game, stats, side stats, achievements, credits or upgrade). The
 * instance itself is registered as the page's JavaScript interface, so its postMessage is what the
 * page calls.
 */
internal class ChoiceScriptWebView : View {
    companion object {
        /**
         * Page variables matched by globalizedVariable against the text after a key's last "PS". A
         * storage key that ends in one of these is written to the app's settings instead of the
         * game's KeyValueStore.
         */
        internal val globalizedVariables: Set<String> = setOf(
            "login",
            "email",
            "preferredAnimation",
            "preferredZoom",
            "preferredFamily",
            "preferredBackground",
            "preferredSliding"
        )

        /** The last of the page's storage messages; each one waits for the one before it. */
        private var lastStorageTask: Task<Unit>? = null
    }

    /**
     * Copied from the environment in Evaluate on every evaluation. The three fields below are read
     * only after that.
     */
    internal var accessibilityReduceMotion = false
    internal var colorScheme: ColorScheme? = null
    /**
     * Lateinit: effectivePreferredBackground reads it, so the value must already be set from the
     * environment when body's remember runs.
     */
    internal lateinit var colorSchemeContrast: ColorSchemeContrast

    /**
     * The curl date this view last loaded. It starts at distantPast, so any real lastCurlDate is
     * later and a side stats view syncs on its first update.
     */
    internal var _localLastCurlDate: State<Date> = State(Date.distantPast.sref())
    internal var _isSharing: State<Boolean> = State(false)
    internal var _isSubscribing: State<Boolean> = State(false)
    /**
     * Reset to false whenever the factory builds a new WebView. In game mode, updateWebView holds
     * back the shared queue until a restore step sets it to true.
     */
    internal var _hasRestoredGameAfterLoad: State<Boolean> = State(false)
    internal var _products = Environment<Products>()
    internal var _purchases = Environment<Purchases>()
    internal var _keyValueStore = Environment<KeyValueStore>()
    internal var _gameEventLog = Environment<GameEventLog>()
    internal var _games = Environment<Games>()

    /**
     * Kept as the scheme's raw string. A stored value that is not a String does not deserialize to
     * a scheme.
     */
    internal var _preferredBackground = AppStorage<ChoiceScriptColorScheme>(
        ChoiceScriptColorScheme.unspecified,
        AppStorageKeys.preferredBackground,
        serializer = { it.rawValue },
        deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null }
    )
    /**
     * Used by the preferredZoom accessor. setGlobalizedVariable writes the page's value under the
     * same key as a Double.
     */
    internal var _preferredZoom = AppStorage<Double>(1.0, AppStorageKeys.preferredZoom)
    /**
     * Kept as the Int raw value, the same form setGlobalizedVariable writes for the page's value.
     */
    internal var _preferredAnimation = AppStorage<PreferredAnimationPreference>(
        PreferredAnimationPreference.unset,
        AppStorageKeys.preferredAnimation,
        serializer = { it.rawValue },
        deserializer = { if (it is Int) PreferredAnimationPreference(it) else null }
    )
    internal var _textZoomFactor = ScaledMetric(1.0)
    /**
     * Set by the factory in body and cleared by reset. evaluate drops scripts while it is null.
     */
    internal var _androidWebView: State<WebView?> = State(null)
    /**
     * The client built alongside the WebView. updateWebView points its parent back at the current
     * view value.
     */
    internal var _choiceScriptWebViewClient: State<ChoiceScriptWebViewClient?> = State(null)
    /**
     * Negative infinity differs from every finite inset, so the first update always applies the
     * safe-area padding.
     */
    internal var _lastAppliedTopSafeAreaInset: State<Double> = State(Double.NEGATIVE_INFINITY)

    internal val game: Game
    /**
     * Derived from the game, e.g. a gameId of "abc" gives "choicescript-active/abc" under
     * application support. It is handed to the web view client.
     */
    internal val directory: URL
    internal val mode: ChoiceScriptMode
    internal val returnToGame: () -> Unit
    internal val allowsHidingNavBar: Boolean
    internal val safeAreaInsets: EdgeInsets
    internal val topSafeAreaInset: Double
    /**
     * The bindings below belong to the caller. Writing through them changes the caller's state
     * and, for crossFrameMessages and lastCurlDate, what the other mode's view sees.
     */
    internal var _isSpinnerShowing: Binding<Boolean>
    internal var _alertMessage: Binding<String?>
    internal var _confirmResponse: Binding<Boolean?>
    internal var _navigationPath: Binding<NavigationPath>
    internal var _navBarHidden: Binding<Boolean>
    internal var _lastCurlDate: Binding<Date>
    /**
     * One queue shared by every mode's view. Each message names a destination mode and stays
     * queued until that mode's view delivers it.
     */
    internal var _crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>
    internal var _interstitialAd: Binding<InterstitialAd?>

    constructor(
        game: Game,
        mode: ChoiceScriptMode,
        returnToGame: () -> Unit,
        allowsHidingNavBar: Boolean,
        safeAreaInsets: EdgeInsets,
        topSafeAreaInset: Double,
        isSpinnerShowing: Binding<Boolean>,
        alertMessage: Binding<String?>,
        confirmResponse: Binding<Boolean?>,
        navigationPath: Binding<NavigationPath>,
        navBarHidden: Binding<Boolean>,
        lastCurlDate: Binding<Date>,
        crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>,
        interstitialAd: Binding<InterstitialAd?>
    ) {
        this.game = game.sref()
        // The path is built from gameId alone, so two views of the same game share one directory.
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

    /**
     * The factory runs once for each new WebView; update runs on every recomposition with the same
     * WebView; onReset and onRelease detach the bridge through reset.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeView { composectx: ComposeContext ->
                val appliedBackground = remember { mutableStateOf<ChoiceScriptColorScheme?>(effectivePreferredBackground) }
                // Builds the WebView: records it in androidWebView, installs the client that
                // serves the game directory, enables JavaScript, fixes text zoom at 100, registers
                // this view as the bridge object and sets a starting background that matches
                // effectivePreferredBackground.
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
                        // A duration in milliseconds, not a speed. A downward swipe counts as a
                        // request to show the bar only if it lasts at most this long.
                        val tapScrollSpeed = 400.0F
                        // Captured by the listener closure, so each WebView keeps its own gesture
                        // state between events.
                        var touchDownY = 0.0F
                        var touchDownTime = 0L
                        var previousY = 0.0F
                        // Returning false lets the WebView still receive every event, so scrolling
                        // works alongside this tracking.
                        webView.setOnTouchListener { view, event ->
                            when (event.actionMasked) {
                                // Each new touch starts the measurements again from the finger's
                                // first position and time.
                                MotionEvent.ACTION_DOWN -> {
                                    touchDownY = event.y
                                    previousY = touchDownY
                                    touchDownTime = event.eventTime
                                }
                                // previousY keeps the lowest point reached (largest y). Moving
                                // back up from it by at least the slop hides the bar. For example,
                                // with a slop of 16, a touch down at 100 that moves to 150 and
                                // then to 130 has risen 20, so scrollDown runs. Further moves can
                                // call it again, but scrollDown only writes when the bar is still
                                // shown.
                                MotionEvent.ACTION_MOVE -> {
                                    val y = event.y
                                    if (y > previousY) {
                                        previousY = y
                                    }
                                    if (previousY - y >= touchSlop) {
                                        scrollDown()
                                    }
                                }
                                // A downward drag longer than the slop, finished within 400 ms,
                                // shows the bar. For example, down at time 0 and y 100, up at 300
                                // ms and y 140 with a slop of 16, calls scrollUp; the same drag
                                // lasting 500 ms does nothing.
                                MotionEvent.ACTION_UP -> {
                                    val duration = (event.eventTime - touchDownTime).toFloat()
                                    val delta = event.y - touchDownY
                                    if (duration <= tapScrollSpeed && delta > touchSlop) {
                                        scrollUp()
                                    }
                                }
                            }
                            // The event is never consumed here.
                            false
                        }
                    }

                    if (mode == ChoiceScriptMode.credits) {
                        // Credits mode loads a separate credits page with an embedded flag instead
                        // of the game index.
                        webView.loadUrl("https://www.lanrador.com/assets/credits.html?embedded=omnibus")
                    } else {
                        // Every other mode loads the same index page, and the mode's fragment
                        // picks the scene. Game and credits give an empty fragment.
                        webView.loadUrl("https://www.lanrador.com/assets/index.html" + fragment)
                    }

                    webView
                }, modifier = composectx.modifier.fillMaxSize(), update = { webView ->
                    updateWebView(appliedBackground, webView)
                }, onReset = { it.reset() }, onRelease = { it.reset() })
            }.Compose(composectx)
        }
    }

    // From .4: restores the view's state holders and reads the environment before body runs.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each rememberSaveable swaps the freshly built State holder for the one kept from earlier
        // evaluations, so values such as isSharing survive recomposition and the new view value
        // reads the same holders.
        val rememberedLocalLastCurlDate by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date>, Any>) { mutableStateOf(_localLastCurlDate) }
        _localLastCurlDate = rememberedLocalLastCurlDate
        val rememberedIsSharing by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSharing) }
        _isSharing = rememberedIsSharing
        val rememberedIsSubscribing by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSubscribing) }
        _isSubscribing = rememberedIsSubscribing
        val rememberedHasRestoredGameAfterLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_hasRestoredGameAfterLoad) }
        _hasRestoredGameAfterLoad = rememberedHasRestoredGameAfterLoad
        val rememberedAndroidWebView by rememberSaveable(stateSaver = context.stateSaver as Saver<State<WebView?>, Any>) { mutableStateOf(_androidWebView) }
        _androidWebView = rememberedAndroidWebView
        val rememberedChoiceScriptWebViewClient by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ChoiceScriptWebViewClient?>, Any>) { mutableStateOf(_choiceScriptWebViewClient) }
        _choiceScriptWebViewClient = rememberedChoiceScriptWebViewClient
        val rememberedLastAppliedTopSafeAreaInset by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_lastAppliedTopSafeAreaInset) }
        _lastAppliedTopSafeAreaInset = rememberedLastAppliedTopSafeAreaInset
        // The !! throws if the object was not put in the environment, so a parent must provide all
        // five objects.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        this.colorScheme = EnvironmentValues.shared.colorScheme
        this.accessibilityReduceMotion = EnvironmentValues.shared.accessibilityReduceMotion
        this.colorSchemeContrast = EnvironmentValues.shared.colorSchemeContrast
        // The AppStorage holders are kept across evaluations the same way, before super.Evaluate
        // runs body.
        val rememberedPreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedPreferredBackground
        val rememberedPreferredZoom by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Double>, Any>) { mutableStateOf(_preferredZoom) }
        _preferredZoom = rememberedPreferredZoom
        val rememberedPreferredAnimation by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<PreferredAnimationPreference>, Any>) { mutableStateOf(_preferredAnimation) }
        _preferredAnimation = rememberedPreferredAnimation
        // Runs body, which reads the fields assigned above.
        return super.Evaluate(context, options)
    }

    /**
     * The page posts every message here (webkit.messageHandlers.<name>.postMessage(body) in the
     * client's injected script); the body is a JSON array whose first element is the command.
     * JavaScript calls arrive off the main thread, so the message is handled on the main actor.
     */
    @JavascriptInterface
    fun postMessage(name: String, json: String) {
        // A body that is not JSON counts as unparsable too (Swift's try?): an exception here would end the app.
        val arguments = (try { JSONSerialization.jsonObject(with = json.data(using = StringEncoding.utf8)!!) } catch (_: Throwable) { null }) as? Array<Any>
        // Covers both text that fails to parse and JSON whose top level is not an array, such as
        // an object. Either is logged with its text and dropped.
        if (arguments == null) {
            logger.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendLiteral("Unparsable message ") ; appendInterpolation(name) ; appendLiteral(" ") ; appendInterpolation(json) }))
            return
        }
        // Handlers change Compose state and bindings, so the parsed array is handed to the main
        // actor instead of being handled on the bridge thread.
        Task(isMainActor = true) { handleMessageBody(arguments) }
    }

    // From .3: the accessors and the bridge command tables.
    internal var hasRestoredGameAfterLoad: Boolean
        get() = _hasRestoredGameAfterLoad.wrappedValue
        set(newValue) {
            _hasRestoredGameAfterLoad.wrappedValue = newValue
        }

    /**
     * The inset last sent to the page. updateWebView compares it with topSafeAreaInset to resend
     * padding only after a change.
     */
    internal var lastAppliedTopSafeAreaInset: Double
        get() = _lastAppliedTopSafeAreaInset.wrappedValue
        set(newValue) {
            _lastAppliedTopSafeAreaInset.wrappedValue = newValue
        }

    /**
     * Chooses which queued messages processCrossFrameMessages delivers: restoreActions takes
     * redirects and checkpoint restores, transferWritesOnly takes stat writes, and all takes every
     * message for this mode.
     */
    enum class CrossFrameDeliveryFilter {
        restoreActions,
        transferWritesOnly,
        all;
    }

    // Runs whenever the hosted web view is updated by the view body.
    internal fun updateWebView(lastPreferredBackground: MutableState<ChoiceScriptColorScheme?>, webView: WebView) {
        // Compose builds a new view value on each recomposition while the WebView and client stay,
        // so the client is pointed at the current value and its bindings.
        choiceScriptWebViewClient?.parent = this
        // For example, the first update compares negative infinity with 47.0 and applies the
        // padding; later updates with 47.0 skip it.
        if (lastAppliedTopSafeAreaInset != topSafeAreaInset) {
            lastAppliedTopSafeAreaInset = topSafeAreaInset
            updateSafeAreaPadding()
        }
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(mode.rawValue)
        interpolation.appendLiteral(" update webView isSharing ")
        interpolation.appendInterpolation(isSharing)
        interpolation.appendLiteral(" isSubscribing ")
        interpolation.appendInterpolation(isSubscribing)
        interpolation.appendLiteral(" lastCurlDate ")
        interpolation.appendInterpolation(String(lastCurlDate))
        logger.debug(LogMessage(interpolation))
        // Only a change in the effective scheme, from settings or the system, reaches the page,
        // and the remembered value is updated first so the change is applied once.
        if (lastPreferredBackground.value != effectivePreferredBackground) {
            lastPreferredBackground.value = effectivePreferredBackground
            applyPreferredWebViewBackground()
        }
        // Share is one-shot: the chooser opens once, and clearing the flag stops later updates
        // from opening it again. With no activity, no chooser opens but the flag is still cleared.
        if (isSharing) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND.sref()
            intent.putExtra(Intent.EXTRA_TEXT, game.url.absoluteString)
            intent.putExtra(Intent.EXTRA_SUBJECT, game.title)
            intent.type = "text/plain"
            val chooser = Intent.createChooser(intent, null)
            UIApplication.shared.androidActivity?.startActivity(chooser)
            isSharing = false
        } else if (isSubscribing) {
            // Cleared before the task starts so the update this write triggers does not start a
            // second subscription. The task runs after this update returns.
            isSubscribing = false
            Task(isMainActor = true) {
                subscribeAfterUpdate(this)
            }
        } else if (mode == ChoiceScriptMode.sideStats && lastCurlDate > localLastCurlDate) {
            Task(isMainActor = true) {
                syncLastCurlDate(this)
            }
        } else if (mode == ChoiceScriptMode.game && !hasRestoredGameAfterLoad) {
            logger.debug(LogMessage("game update skipping crossFrameMessages until restore pull"))
        } else {
            processCrossFrameMessages(CrossFrameDeliveryFilter.all)
        }
    }

    /**
     * Returns true for any of its six commands, even when the mode check rejects one, so
     * handleMessageBody stops looking. It returns false for anything else. trackevent and
     * cachepurchases are accepted in every mode.
     */
    internal fun handleGameOnlyBridgeMessage(command: String, arguments: Array<Any>): Boolean {
        when (command) {
            "applytransferwrites" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("applytransferwrites only valid in game mode"))
                    return true
                }
                applyTransferWritesFromQueue()
                return true
            }
            "advertisement" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("advertisement only valid in game mode"))
                    return true
                }
                // Read once into a local, so the nullable binding is checked and used as the same
                // value.
                val interstitialAd = interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(game.gameId)
                }
                return true
            }
            "registerachievements" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("registerachievements only valid in game mode"))
                    return true
                }
                // A count of 1 or less means the array holds only the command, with no second
                // element.
                if (arguments.count <= 1) {
                    fatalError("ChoiceScript bridge: registerachievements requires [1] dictionary")
                }
                // The second element must already be a string-to-Int map as parsed from the JSON.
                // Any other shape goes to fatalError below.
                val rawachievements = (arguments[1] as? Dictionary<String, Int>).sref()
                if (rawachievements == null) {
                    fatalError("ChoiceScript bridge: registerachievements[1] must be [String: Int], got: " + String(arguments[1]))
                }
                registerAchievements(rawachievements)
                return true
            }
            "trackevent" -> {
                if (arguments.count <= 1) {
                    fatalError("ChoiceScript bridge: trackevent requires [1] dictionary")
                }
                // Any string-keyed object is accepted here. trackEvent checks for the name and
                // params fields itself.
                val rawevent = (arguments[1] as? Dictionary<String, Any>).sref()
                if (rawevent == null) {
                    fatalError("ChoiceScript bridge: trackevent[1] must be [String: Any], got: " + String(arguments[1]))
                }
                trackEvent(rawevent)
                return true
            }
            "cachepurchases" -> {
                if (arguments.count <= 1) {
                    fatalError("ChoiceScript bridge: cachepurchases requires [1] array")
                }
                val rawpurchased = (arguments[1] as? Array<String>).sref()
                if (rawpurchased == null) {
                    fatalError("ChoiceScript bridge: cachepurchases[1] must be [String], got: " + String(arguments[1]))
                }
                cachePurchases(rawpurchased)
                return true
            }
            "applyrestorecrossframemessages" -> {
                if (mode != ChoiceScriptMode.game) {
                    logger.error(LogMessage("applyrestorecrossframemessages only valid in game mode"))
                    return true
                }
                applyRestoreCrossFrameMessages()
                return true
            }
            else -> return false
        }
    }

    /**
     * argument is the second array element only when that element is a string. The full array is
     * passed on for commands that need other types, such as the numeric delay of
     * schedulenotification.
     */
    internal fun handleCoreBridgeMessage(command: String, argument: String?, arguments: Array<Any>): Boolean {
        when (command) {
            "purchase" -> {
                // A missing product key becomes the empty string instead of skipping the purchase.
                purchase(argument ?: "")
                return true
            }
            "restorepurchases" -> {
                restorePurchases()
                return true
            }
            "reviewapp" -> {
                reviewApp()
                return true
            }
            "subscribe" -> {
                subscribe()
                return true
            }
            "checkpurchase" -> {
                // checkPurchase returns early on a null argument itself.
                checkPurchase(argument)
                return true
            }
            "price" -> {
                // A missing key is looked up as the empty string, which gets the "guess" answer
                // when no price is found.
                getPrice(argument ?: "")
                return true
            }
            "checkachievements" -> {
                checkAchievements()
                return true
            }
            "alert" -> {
                alert(argument)
                return true
            }
            "storageget" -> {
                storageGet(argument)
                return true
            }
            "storageset" -> {
                storageSet(argument)
                return true
            }
            "storagerem" -> {
                storageRem(argument)
                return true
            }
            "curl" -> {
                curl()
                return true
            }
            "freeze" -> {
                freeze()
                return true
            }
            "updatesafeareapadding" -> {
                updateSafeAreaPadding()
                return true
            }
            "cancelnotifications" -> {
                cancelNotifications()
                return true
            }
            "schedulenotification" -> {
                // A missing second argument, or one that is not a number, schedules with 0.0. The
                // page's JSON gives whole seconds as integers.
                scheduleNotification((if (arguments.count > 1) (arguments[1] as? Number)?.toDouble() else null) ?: 0.0)
                // Whole seconds from the page are taken as a Number and widened to Double.
                return true
            }
            "remoteconfig" -> {
                remoteConfig(argument)
                return true
            }
            "stopspinner" -> {
                stopSpinner()
                return true
            }
            "startspinner" -> {
                startSpinner()
                return true
            }
            "scrollup" -> {
                scrollUp()
                return true
            }
            "scrolldown" -> {
                scrollDown()
                return true
            }
            "share" -> {
                share()
                return true
            }
            "unfreeze" -> {
                // Consumed without further action.
                return true
            }
            else -> return false
        }
    }

    /**
     * Returns false in every mode other than stats and side stats, so these commands sent from a
     * game page end as "Unrecognized command".
     */
    internal fun handleStatsMessage(command: String, argument: String?): Boolean {
        if (mode != ChoiceScriptMode.stats && mode != ChoiceScriptMode.sideStats) {
            return false
        }

        if (command == "returntogame") {
            // The stats screen hands control back to the caller without queuing anything.
            returnToGame()
            return true
        } else if (command == "redirectfromstats") {
            redirectFromStats(argument)
            return true
        } else if (command == "restorecheckpointfromstats") {
            restoreCheckpointFromStats(argument)
            return true
        } else if (command == "transferwrites") {
            transferWritesFromStats(argument)
            return true
        }
        return false
    }

    // Delivers the queued messages addressed to this mode that pass the filter; the rest stay queued.
    internal fun processCrossFrameMessages(filter: CrossFrameDeliveryFilter): Boolean {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(mode.rawValue)
        interpolation.appendLiteral(" processCrossFrameMessages filter=")
        interpolation.appendInterpolation(String(filter))
        interpolation.appendLiteral(" ")
        interpolation.appendInterpolation(String(crossFrameMessages))
        logger.debug(LogMessage(interpolation))

        // Rebuilt in the original order from every message not delivered now, so skipped and
        // foreign messages keep their place.
        var remaining: Array<ChoiceScriptCrossFrameMessage> = arrayOf()
        var delivered = false
        // Loops over a copy of the queue, so the write-back below cannot change the list being
        // walked.
        for (message in crossFrameMessages.sref()) {
            // Messages addressed to another mode are never delivered here, whatever the filter.
            if (message.destination != mode) {
                // Not for this mode. Keep in queue for the right WebView.
                remaining.append(message)
                continue
            }
            val deliver: Boolean
            when (filter) {
                CrossFrameDeliveryFilter.restoreActions -> {
                    when (message.command) {
                        is ChoiceScriptCrossFrameCommand.RedirectSceneCase, is ChoiceScriptCrossFrameCommand.RestoreCheckpointCase -> deliver = true
                        else -> deliver = false
                    }
                }
                CrossFrameDeliveryFilter.transferWritesOnly -> {
                    when (message.command) {
                        is ChoiceScriptCrossFrameCommand.TransferWritesCase -> deliver = true
                        else -> deliver = false
                    }
                }
                CrossFrameDeliveryFilter.all -> deliver = true
            }
            if (!deliver) {
                remaining.append(message)
                continue
            }
            val deliveryInterpolation = LogMessage.StringInterpolation(0, 0)
            deliveryInterpolation.appendInterpolation(mode.rawValue)
            deliveryInterpolation.appendLiteral(" delivering ")
            deliveryInterpolation.appendInterpolation(String(message))
            logger.debug(LogMessage(deliveryInterpolation))
            // Delivery only sends script to the page, so a message counts as delivered once it is
            // handed over, whether or not the page acts on it.
            deliverCrossFrameMessage(message)
            delivered = true
        }
        // The counts differ exactly when something was delivered, so the shared binding is written
        // only then. For example, a queue of a game transfer, a game redirect and a stats
        // transfer, run in game mode with restoreActions, delivers the redirect and writes back
        // the other two.
        if (remaining.count != crossFrameMessages.count) {
            crossFrameMessages = remaining
        }
        return delivered
    }

    // From .6: accessors, the dispatcher and price.
    internal val navBarHidden: Boolean
        get() {
            return _navBarHidden.wrappedValue
        }
    internal val navigationPath: NavigationPath
        get() {
            // The write-back closure lets in-place changes to the returned path go back to the
            // binding.
            return _navigationPath.wrappedValue.sref { v -> _navigationPath.wrappedValue = v }
        }
    internal val preferredAnimation: PreferredAnimationPreference
        get() {
            return _preferredAnimation.wrappedValue
        }
    internal val preferredBackground: ChoiceScriptColorScheme
        get() {
            return _preferredBackground.wrappedValue
        }
    internal val preferredZoom: Double
        get() {
            return _preferredZoom.wrappedValue
        }

    internal val products: Products
        get() {
            return _products.wrappedValue
        }

    internal val purchases: Purchases
        get() {
            return _purchases.wrappedValue
        }

    internal val textZoomFactor: Double
        get() {
            return _textZoomFactor.wrappedValue
        }

    /**
     * Tables are tried in order and the first that returns true ends the search. A command no
     * table claims is only logged.
     */
    internal fun handleMessageBody(arguments: Array<Any>) {
        val command = arguments.first as? String
        if (command != null) {
            // A second element that is not a string, such as a number, gives a null argument.
            val argument = if (arguments.count > 1) arguments[1] as? String else null
            val message = argument ?: "<nil>"
            logger.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendInterpolation(mode.rawValue) ; appendLiteral(" message parsed ") ; appendInterpolation(command) ; appendLiteral(" ") ; appendInterpolation(message) }))
            when {
                handleCoreBridgeMessage(command = command, argument = argument, arguments = arguments) -> Unit
                handleGameOnlyBridgeMessage(command = command, arguments = arguments) -> Unit
                handleStatsMessage(command = command, argument = argument) -> Unit
                else -> logger.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendLiteral("Unrecognized command ") ; appendInterpolation(command) }))
            }
        } else {
            // An empty array, or one whose first element is not a string, ends in fatalError
            // instead of being logged.
            fatalError("ChoiceScript bridge: message[0] must be a String, got: " + String(arguments.first) + " in " + arguments)
        }
    }

    /**
     * The price text is placed inside single quotes in the callback; with no known price the page
     * receives 'guess'.
     */
    internal fun getPrice(productKey: String) {
        val p = products.getPrice(game, productKey)
        evaluate("window.priceCallback('" + (p ?: "guess") + "')")
    }

    internal var isSpinnerShowing: Boolean
        get() {
            return _isSpinnerShowing.wrappedValue
        }
        set(newValue) {
            _isSpinnerShowing.wrappedValue = newValue
        }

    internal var alertMessage: String?
        get() {
            return _alertMessage.wrappedValue
        }
        set(newValue) {
            _alertMessage.wrappedValue = newValue
        }

    internal var confirmResponse: Boolean?
        get() {
            return _confirmResponse.wrappedValue
        }
        set(newValue) {
            _confirmResponse.wrappedValue = newValue
        }

    /**
     * Shared with the other mode's view: a game curl sets it, and a side stats view compares it
     * with localLastCurlDate.
     */
    internal var lastCurlDate: Date
        get() {
            return _lastCurlDate.wrappedValue
        }
        set(newValue) {
            _lastCurlDate.wrappedValue = newValue
        }

    internal var localLastCurlDate: Date
        get() {
            return _localLastCurlDate.wrappedValue
        }
        set(newValue) {
            _localLastCurlDate.wrappedValue = newValue.sref()
        }

    internal var isSharing: Boolean
        get() {
            return _isSharing.wrappedValue
        }
        set(newValue) {
            _isSharing.wrappedValue = newValue
        }

    internal var isSubscribing: Boolean
        get() {
            return _isSubscribing.wrappedValue
        }
        set(newValue) {
            _isSubscribing.wrappedValue = newValue
        }

    /**
     * Because of the write-back closure, calling append on the returned array stores the new array
     * in the binding. transferWritesFromStats and redirectFromStats queue messages this way.
     */
    internal var crossFrameMessages: Array<ChoiceScriptCrossFrameMessage>
        get() {
            return _crossFrameMessages.wrappedValue.sref { v -> _crossFrameMessages.wrappedValue = v }
        }
        set(newValue) {
            _crossFrameMessages.wrappedValue = newValue.sref()
        }

    internal var interstitialAd: InterstitialAd?
        get() {
            return _interstitialAd.wrappedValue.sref { v -> _interstitialAd.wrappedValue = v }
        }
        set(newValue) {
            _interstitialAd.wrappedValue = newValue.sref()
        }

    internal var androidWebView: WebView?
        get() {
            return _androidWebView.wrappedValue.sref()
        }
        set(newValue) {
            _androidWebView.wrappedValue = newValue.sref()
        }

    internal var choiceScriptWebViewClient: ChoiceScriptWebViewClient?
        get() {
            return _choiceScriptWebViewClient.wrappedValue.sref()
        }
        set(newValue) {
            _choiceScriptWebViewClient.wrappedValue = newValue.sref()
        }


    // From .4.
    internal fun alert(message: String?) {
        // A null message becomes an empty string, so the binding is still set to a non-nil value.
        alertMessage = message ?: ""
    }

    /**
     * Colours the native view behind the page and tells the page the scheme's raw name, but only
     * if the page defines changeBackgroundColor.
     */
    internal fun applyPreferredWebViewBackground() {
        val scheme = effectivePreferredBackground
        androidWebView?.setBackgroundColor(if (scheme == ChoiceScriptColorScheme.black) 0x242424 else 0xF7F4F1)
        evaluate("if (typeof changeBackgroundColor === 'function') { changeBackgroundColor('" + scheme.rawValue + "'); }")
    }

    /**
     * Completes a game page's restore. Queued redirects or checkpoint restores are delivered in
     * place of the page's own pending restore; otherwise the page's stored continuation runs. Both
     * paths set hasRestoredGameAfterLoad, after which updateWebView delivers everything.
     */
    internal fun applyRestoreCrossFrameMessages() {
        if (mode != ChoiceScriptMode.game) {
            return
        }
        if (crossFrameMessages.contains(where = { it.isRestoreAction })) {
            processCrossFrameMessages(CrossFrameDeliveryFilter.restoreActions)
            hasRestoredGameAfterLoad = true
            return
        }
        // The continuation is deleted before it is called, so a repeated request does not run it
        // twice. Without one, nothing runs.
        evaluate("if (window.omnibusContinueRestoreGame) {\n    var f = window.omnibusContinueRestoreGame;\n    delete window.omnibusContinueRestoreGame;\n    f();\n}")
        hasRestoredGameAfterLoad = true
    }

    /**
     * Delivers only queued stat writes, leaving any redirects queued, and then marks the game as
     * restored so later updates deliver the rest.
     */
    internal fun applyTransferWritesFromQueue() {
        if (mode != ChoiceScriptMode.game) {
            return
        }
        logger.debug(LogMessage("game applytransferwrites"))
        processCrossFrameMessages(CrossFrameDeliveryFilter.transferWritesOnly)
        hasRestoredGameAfterLoad = true
    }

    /**
     * Each id is prefixed with the app's bundle identifier, e.g. "full" becomes "<bundle>.full".
     * formUnion merges duplicates and never removes earlier overrides.
     */
    internal fun cachePurchases(purchased: Array<String>) {
        val bundleIdentifier = Bundle.main.bundleIdentifier!!
        val set = Set(purchased.map { it -> bundleIdentifier + "." + it })
        purchases.purchaseOverrides.formUnion(set)
    }

    /**
     * Clears the same "<gameId>.delayEndTime" key that scheduleNotification writes, and cancels
     * the alarm for this game.
     */
    internal fun cancelNotifications() {
        val key = "${game.gameId}.delayEndTime"
        UserDefaults.standard.removeObject(key)
        ChoiceScriptNotificationReceiver.cancel(game)
    }

    internal fun checkAchievements() {
        // The callback receives the ids of this game's unlocked achievements and is skipped when
        // the page has not defined it.
        Task(isMainActor = true) {
            // Only rows with an unlock time count as unlocked.
            val rows = gameEventLog.db.selectAll("SELECT achievement_id FROM game_achievements WHERE game_id = ? AND unlocked_at IS NOT NULL", arrayOf(SQLValue.text(game.gameId)))
            val ids = rows.compactMap { row -> row.first?.textValue }
            // Each id is wrapped in single quotes inside a JavaScript array literal, e.g. ids a
            // and b give ['a','b'] and no rows give [].
            val json = "[" + ids.joinToString(",") { "'" + it + "'" } + "]"
            evaluate("if (window.checkAchievementCallback) window.checkAchievementCallback(" + json + ")")
        }
    }


    // From .5.
    internal val effectivePreferredBackground: ChoiceScriptColorScheme
        get() {
            // An explicit setting wins. Otherwise dark mode gives black, and light or an unknown
            // scheme gives sepia, or white when increased contrast is on.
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

    /**
     * The fragment added to the index URL picks the starting scene. Both stats modes open the
     * stats scene in the temp slot.
     */
    internal val fragment: String?
        get() = when (mode) {
                ChoiceScriptMode.game -> ""
                ChoiceScriptMode.stats, ChoiceScriptMode.sideStats -> "#forcedScene=choicescript_stats&slot=temp"
                ChoiceScriptMode.achievements -> "#achievements=1"
                ChoiceScriptMode.credits -> ""
                ChoiceScriptMode.upgrade -> "#forcedScene=choicescript_upgrade"
            }

    /**
     * Answers the page with one field per requested product. For example, "adfree full" builds
     * {billingSupported:true, adfree: true, full: false}. A null argument sends no callback.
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
        // Each space-separated name becomes a key of the object literal as written.
        for (product in arg.split(separator = " ").sref()) {
            // A game in its free period counts as owned.
            script = script + ", " + product + ": " + (game.purchasedProduct(String(product), purchases.purchases) || game.isFreeUntil(purchases.purchases, Date.now))
        }
        evaluate(script + "})});")
    }

    /**
     * Side stats reloads its frames instead of animating. Other modes capture the screen and play
     * a page curl from that image to the next page.
     */
    internal fun curl() {
        if (mode == ChoiceScriptMode.sideStats) {
            sideStatsCurl()
            return
        }
        // Unlike most handlers here, this task is not pinned to the main actor.
        Task {
            try {
                if (mode == ChoiceScriptMode.game) {
                    // Only the game records the curl, which is what makes a side stats view sync
                    // on its next update.
                    lastCurlDate = Date()
                }
                val screenshot = captureAndroidScreenshotForCurl()
                val base64 = screenshot.base64EncodedString()
                // The script loads the screenshot as an image, imports the curl module, and once
                // the image loads swaps container2 in as container1. It does the same swap if the
                // curl throws, and then removes the page's frozen class. With no container2, it
                // shows container1 and returns early.
                evaluate("console.log('curl callback');\nwindow._screenshot = new Image()\nwindow._screenshot.src = `data:image/png;base64,"
                        + base64
                        + "`;\nwindow._screenshotPromise = new Promise(r => window._screenshot.onload = r);\nconsole.log('curl screenshot inflated');\nimport('https://www.lanrador.com/assets/provided-webgl-page-curl.js').then(async ({curl}) => {\n    console.log('curl imported');\n    await window._screenshotPromise;\n    console.log('curl image loaded');\n    //await new Promise(resolve => setTimeout(resolve, 1000));\n    var container1 = document.getElementById('container1');\n    var container2 = document.getElementById('container2');\n    if (!container2) {\n        console.log('curl null container2');\n        container1.style.opacity = 1;\n      focusFirst();\n      return;\n    }\n    container2.style.opacity = 1;\n    console.log('curl curling');\n    try {\n        await curl({\n          logging: true,\n          element: document.body,\n          screenshotCanvas: window._screenshot,\n          nextPageContent: () => {\n            container1.removeAttribute(\"id\");\n            container2.setAttribute(\"id\", \"container1\");\n            container2.style.display = '';\n            container1.remove();\n            focusFirst();\n          },\n          endX: 0.8,\n          durationInMs: 1000\n        });\n    } catch (cause) {\n        console.error('error curling', cause);\n        container1.removeAttribute(\"id\");\n        container2.setAttribute(\"id\", \"container1\");\n        container2.style.display = '';\n        container1.remove();\n        focusFirst();\n    }\n    console.log('curl curled');\n    document.body.classList.remove('frozen');\n});")
            } catch (error: Throwable) {
                // A failed capture is recorded, and no script is sent to the page.
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                recordError(logger, error, "Failed take snapshot")
            }
        }
    }

    /**
     * Redirects and checkpoint restores are staged as window.freezeCallback and then trigger the
     * page's freeze call, so the native freeze handler runs them. Stat writes are merged straight
     * into tempStatWrites.
     */
    internal fun deliverCrossFrameMessage(message: ChoiceScriptCrossFrameMessage) {
        val command = message.command
        when (command) {
            is ChoiceScriptCrossFrameCommand.RedirectSceneCase -> {
                val associated0 = command.associated0
                val associated1 = command.associated1
                val associated2 = command.associated2
                // The three values are inserted between single quotes as they are.
                evaluate("window.freezeCallback = () => redirectScene('" + associated0 + "', '" + associated1 + "', '" + associated2 + "');\ncallIos(\"freeze\");")
            }
            is ChoiceScriptCrossFrameCommand.RestoreCheckpointCase -> {
                evaluate("window.freezeCallback = () => restoreCheckpoint('" + command.associated0 + "');\ncallIos(\"freeze\");")
            }
            is ChoiceScriptCrossFrameCommand.TransferWritesCase -> {
                // The writes are JSON text inserted as a literal, e.g. {"strength":5} sets
                // tempStatWrites.strength to 5 and keeps other keys already there.
                evaluate("(window.tempStatWrites = window.tempStatWrites || {});\nvar p=" + command.associated0 + ";for(var key in p){if(p.hasOwnProperty(key))tempStatWrites[key]=p[key];}")
            }
        }
    }

    /**
     * Scripts sent while no WebView is attached are logged and dropped, not queued.
     */
    internal fun evaluate(script: String) {
        val webView = androidWebView.sref()
        if (webView == null) {
            logger.warning(LogMessage("androidWebView is nil, cannot evaluate script"))
            return
        }

        // The WebView is captured now, so a script goes to the view that was current when it was
        // sent.
        Task.detached {
            evaluateOnMain(webView, script)
        }
    }

    /**
     * Sends later page curl calls to the native curl handler, then runs any staged freezeCallback
     * from deliverCrossFrameMessage.
     */
    internal fun freeze() {
        evaluate("window.curl = function iosCurlReplacement() {\n    callIos(\"curl\");\n}\n\nif (window.freezeCallback) window.freezeCallback();")
    }

    /**
     * Points container1 at the path whose first segment is localLastCurlDate. Once it loads,
     * container1 either receives container2's URL with the lastCurlDate segment replaced by the
     * local date, or loads the index under lastCurlDate and is shown. When container2 has no URL
     * or an about: URL, container1 gets the mobile state scene and container2 the root index.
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
    }

    // From .7.
    internal fun subscribe() {
        // The work runs in updateWebView, which clears the flag and then opens the subscription
        // mail.
        isSubscribing = true
    }

    /**
     * Needs a string name and a params object. Anything else is logged and dropped.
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
        // Every valid event goes to Analytics before the checks below.
        Analytics.logEvent(name, params)
        // A high feedback rating prompts for a store review
        if (name == "game_feedback_response") {
            // Only ratings above 8, such as 9 or 10, ask for a review; a rating of 8 does not.
            val feedback = params["feedback"] as? Int
            if (feedback != null && feedback > 8) {
                Marketplace.current.requestReview()
            }
        }
        // Only names that form a LoggedEvent are also recorded by the local trackEvent overload,
        // on a background task.
        LoggedEvent(name)?.let { loggedEvent ->
            Task(priority = TaskPriority.background) {
                trackEvent(loggedEvent, params)
            }
        }
    }

    /**
     * Stat writes from the stats screen are queued for the game frame. A null argument or an empty
     * "{}" object queues nothing.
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
        // append goes through the getter's write-back, so the shared binding gets the new message.
        crossFrameMessages.append(ChoiceScriptCrossFrameMessage(ChoiceScriptCrossFrameCommand.transferWrites(writes)))
    }

    /**
     * Takes the scheme as its raw name: "black" gets the black colour and any other name the other
     * one.
     */
    internal fun updateBackground(preferredBackground: String) {
        androidWebView?.setBackgroundColor(if (preferredBackground == "black") 0x242424 else 0xF7F4F1)
    }

    /**
     * The inset is written with its Double text, e.g. 47.0 gives '47.0px'. Every call also inserts
     * the fixed bottom padding rule into the first stylesheet.
     */
    internal fun updateSafeAreaPadding() {
        evaluate("    document.documentElement.style.paddingTop = '${topSafeAreaInset}' + 'px'\n    document.styleSheets[0].insertRule('.container { padding-bottom: 34px; }')")
    }

    // The handlers that the command tables call and no piece holds. Storage arguments are
    // space-separated: "storageget" sends "<key> <nonce>", "storageset" "<key> <value>" (the value
    // URI-encoded, as storageGet decodes it) and "storagerem" "<key>".

    internal fun purchase(productKey: String) {
        // A product cached in products is used first; otherwise it is fetched. A missing product
        // throws and is recorded. A null transaction sends no callback, so the page hears only
        // about completed purchases.
        Task(isMainActor = true) {
            try {
                val identifier = game.productIdentifier(productKey)
                val product = products.products[identifier] ?: Marketplace.current.fetchProducts(arrayOf(identifier)).first
                if (product == null) {
                    throw AppError("No product ${identifier}")
                }
                val transaction = Marketplace.current.purchase(product)
                if (transaction != null) {
                    Marketplace.current.finish(transaction)
                    // Purchases are reloaded before the callback, so a checkpurchase that follows
                    // sees the new product.
                    purchases.loadPurchases()
                    evaluate("if (window.purchaseCallback) window.purchaseCallback()")
                }
            } catch (error: Throwable) {
                recordError(logger, error.aserror(), "purchase failed for ${productKey}")
            }
        }
    }

    /**
     * The page's restoreCallback gets no argument on success and 'error' on failure.
     */
    internal fun restorePurchases() {
        Task(isMainActor = true) {
            try {
                purchases.restorePurchases()
                evaluate("if (window.restoreCallback) window.restoreCallback()")
            } catch (error: Throwable) {
                recordError(logger, error.aserror(), "restorePurchases failed")
                evaluate("if (window.restoreCallback) window.restoreCallback('error')")
            }
        }
    }

    internal fun reviewApp() {
        Task(isMainActor = true) {
            // Opens the app's store listing, built from the bundle identifier.
            openReviewApp(URL(string = "https://play.google.com/store/apps/details?id=" + Bundle.main.bundleIdentifier!!))
        }
    }

    internal fun share() {
        // updateWebView opens the chooser on the next update.
        isSharing = true
    }

    /**
     * Reminds the player when a timed break ends, as the older app's NotificationBridge did: the
     * end time is kept under "<gameId>.delayEndTime" (cancelNotifications clears it) and an alarm
     * posts the notification, carrying the gameId that the notification's tap routes by.
     */
    internal fun scheduleNotification(delaySeconds: Double) {
        // For example, at time 1000 with a 60 second delay, 1060 is stored and the alarm is set
        // for 1,066,000 ms, six seconds after the break ends.
        val endTime = Date.now.timeIntervalSince1970 + delaySeconds
        UserDefaults.standard.set(endTime, forKey = "${game.gameId}.delayEndTime")
        ChoiceScriptNotificationReceiver.schedule(game, ((endTime + 6.0) * 1000.0).toLong())
    }

    internal fun remoteConfig(key: String?) {
        // As the older app's RemoteConfigInterface: only skip_description is set.
        val value = if (key == "skip_description") "'true'" else "null"
        // The value is a JavaScript literal: the string 'true' for skip_description and null for
        // any other key.
        evaluate("if (window.remoteConfigCallback) window.remoteConfigCallback(" + value + ")")
    }

    internal fun storageGet(argument: String?) {
        // Parts after the second are ignored, e.g. "PS1PSscore 42" gives key PS1PSscore and nonce
        // 42.
        val parts = (argument ?: "").split(separator = " ")
        if (parts.count < 2) {
            logger.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendLiteral("storageget needs a key and a nonce: ") ; appendInterpolation(argument ?: "<nil>") }))
            return
        }
        // The lookup waits behind any earlier set or remove, so a read after a write sees it.
        inStorageOrder { storageGet(String(parts[0]), String(parts[1])) }
    }

    internal fun storageSet(argument: String?) {
        // Splitting once keeps spaces in the value, and keeping empty parts lets "key " give an
        // empty value. A missing space gives one part and is logged.
        val parts = (argument ?: "").split(separator = " ", maxSplits = 1, omittingEmptySubsequences = false)
        if (parts.count < 2) {
            logger.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendLiteral("storageset needs a key and a value: ") ; appendInterpolation(argument ?: "<nil>") }))
            return
        }
        val key = String(parts[0])
        val value = String(parts[1])
        inStorageOrder {
            // Globalized keys go to the app's settings with the value decoded; other keys keep the
            // encoded value in the KeyValueStore, which storageGet decodes.
            val setting = globalizedVariable(key)
            if (setting != null) {
                setGlobalizedVariable(setting, value.removingPercentEncoding ?: value)
                return@inStorageOrder
            }
            try {
                keyValueStore.set(value, forKey = key)
            } catch (error: Throwable) {
                recordError(logger, error.aserror(), "Failed to set value for key ${key}")
            }
        }
    }

    internal fun storageRem(key: String?) {
        if (key == null) {
            return
        }
        // Queued behind earlier storage work, as sets are, so a remove cannot overtake a set sent
        // before it.
        inStorageOrder {
            val setting = globalizedVariable(key)
            if (setting != null) {
                setGlobalizedVariable(setting, null)
                return@inStorageOrder
            }
            try {
                keyValueStore.remove(key)
            } catch (error: Throwable) {
                recordError(logger, error.aserror(), "Failed to remove key ${key}")
            }
        }
    }

    /**
     * The app's own setting that a storage key stands for, when the key's variable (after
     * "PS<gameId>PS") is one of the globalizedVariables: the page shares it with Settings. The
     * page's other keys stay the game's own, in the KeyValueStore.
     */
    internal fun globalizedVariable(key: String): String? = key.substringAfterLast("PS").takeIf { globalizedVariables.contains(it) }

    /**
     * Writes the page's value of a globalized variable as the app's setting (null removes it).
     * Settings keeps the text size as a Double and the page-curl choice as its Int raw value.
     */
    internal fun setGlobalizedVariable(name: String, value: String?) {
        // Text that does not parse as a number, e.g. "abc" for the zoom, is written as null, the
        // same as a removal from the page.
        AppStorage<Any?>(null, name).wrappedValue = when (name) {
            AppStorageKeys.preferredZoom -> value?.toDoubleOrNull()
            AppStorageKeys.preferredAnimation -> value?.toIntOrNull()
            else -> value
        }
    }

    /**
     * Runs the page's storage messages one at a time in the order sent (handleMessageBody takes
     * them in that order on the main actor): each starts once the one before has taken effect.
     */
    private fun inStorageOrder(operation: suspend () -> Unit) {
        // The chain lives in the companion, so storage messages from every view, in any mode, wait
        // for each other. For example, a set followed by a get lets the get start only after the
        // set's task has finished.
        val previous = lastStorageTask
        lastStorageTask = Task(isMainActor = true) {
            previous?.value()
            operation()
        }
    }

    internal fun startSpinner() {
        isSpinnerShowing = true
    }

    internal fun stopSpinner() {
        isSpinnerShowing = false
    }

    // A quick downward swipe shows the navigation bar again; moving the page on hides it.
    internal fun scrollUp() {
        // Writes the binding only when the bar is hidden and hiding is allowed, so repeated
        // gestures cause no extra updates.
        if (allowsHidingNavBar && navBarHidden) {
            _navBarHidden.wrappedValue = false
        }
    }

    internal fun scrollDown() {
        if (allowsHidingNavBar && !navBarHidden) {
            _navBarHidden.wrappedValue = true
        }
    }

    /**
     * The stats screen sends "<scene> <label> <originLine>"; the game frame redirects once it is
     * shown again.
     */
    internal fun redirectFromStats(argument: String?) {
        // For example, "intro start 12" gives scene intro, label start and originLine 12, while
        // "intro" leaves label and originLine empty. A null argument queues a redirect with an
        // empty scene.
        val parts = (argument ?: "").split(separator = " ", omittingEmptySubsequences = false)
        crossFrameMessages.append(ChoiceScriptCrossFrameMessage(ChoiceScriptCrossFrameCommand.redirectScene(scene = String(parts[0]), label = if (parts.count > 1) String(parts[1]) else "", originLine = if (parts.count > 2) String(parts[2]) else "")))
        // The message is queued before returning, so the game view finds it when it delivers
        // restore actions.
        returnToGame()
    }

    internal fun restoreCheckpointFromStats(checkpoint: String?) {
        // A null checkpoint is queued as the empty string rather than dropped.
        crossFrameMessages.append(ChoiceScriptCrossFrameMessage(ChoiceScriptCrossFrameCommand.restoreCheckpoint(checkpoint ?: "")))
        returnToGame()
    }

    internal fun registerAchievements(achievements: Dictionary<String, Int>) {
        Task(isMainActor = true) {
            try {
                // Failures are recorded, and the page gets no reply.
                gameEventLog.registerAchievements(game.gameId, achievements)
            } catch (error: Throwable) {
                recordError(logger, error.aserror(), "registerAchievements failed")
            }
        }
    }

    /**
     * Removing the interface stops the old page from reaching this view. androidWebView is cleared
     * only when it still refers to this WebView, so a newer one stays attached.
     */
    internal fun WebView.reset() {
        stopLoading()
        removeJavascriptInterface("skipWebAndroidMessageHandler")
        if (androidWebView === this) {
            androidWebView = null
        }
    }
}

/**
 * Runs after the view update that cleared isSubscribing: opens the game's subscription mail.
 */
internal suspend fun subscribeAfterUpdate(view: ChoiceScriptWebView) {
    view.openSubscribeMail()
}

/**
 * Side stats follow a page curl in the game: reloads the temp save at the new curl date.
 */
internal suspend fun syncLastCurlDate(view: ChoiceScriptWebView) {
    view.refreshGeneration()
}
