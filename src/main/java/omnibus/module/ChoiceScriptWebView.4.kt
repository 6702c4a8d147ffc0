/*
 * Hosts a ChoiceScript game or another mode in an Android WebView and connects the page's script
 * to native services. On every composition, Evaluate re-binds each saved State and AppStorage
 * holder and pulls five environment objects plus colour and accessibility values. Only then does
 * super.Evaluate run body, which composes webViewContent. The helper methods read those holders.
 * Background changes go through androidWebView and evaluate. Restore and transfer steps run only
 * in game mode and set hasRestoredGameAfterLoad once they have run. The purchase and notification
 * helpers write to Purchases and UserDefaults.
 */
package omnibus.module

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Bundle
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.Async
import skip.lib.Set
import skip.ui.AppStorage
import skip.ui.ColorScheme
import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ChoiceScriptWebView: View {
    /**
     * Chooses which queued cross-frame messages processCrossFrameMessages delivers;
     * applyRestoreCrossFrameMessages passes restoreActions and applyTransferWritesFromQueue passes
     * transferWritesOnly.
     */
    enum class CrossFrameDeliveryFilter {
        restoreActions,
        transferWritesOnly,
        all;
    }

    /**
     * Both values are fixed for the life of the view, and mode decides whether the restore and
     * transfer helpers do anything.
     */
    constructor(game: Game, mode: ChoiceScriptMode) {
        this.game = game
        this.mode = mode
    }

    private val game: Game
    private val mode: ChoiceScriptMode

    /**
     * rememberSaveable keys its saved values by call position, so these calls must keep their
     * order; reordering or inserting one in the middle would hand a restored value to the wrong
     * holder.
     */
    @Composable override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Restore the saved state holders and pick up the current environment values.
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
        // The !! throws a NullPointerException whenever environmentObject returns null for one of
        // these five types.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        // These three are plain fields, copied fresh on every composition rather than saved and
        // restored.
        this.colorScheme = EnvironmentValues.shared.colorScheme
        this.accessibilityReduceMotion = EnvironmentValues.shared.accessibilityReduceMotion
        this.colorSchemeContrast = EnvironmentValues.shared.colorSchemeContrast
        // The AppStorage holders are remembered as well, so the instance with its key and
        // serializer outlives recreation of this view.
        val rememberedPreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedPreferredBackground
        val rememberedPreferredZoom by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Double>, Any>) { mutableStateOf(_preferredZoom) }
        _preferredZoom = rememberedPreferredZoom
        val rememberedPreferredAnimation by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<PreferredAnimationPreference>, Any>) { mutableStateOf(_preferredAnimation) }
        _preferredAnimation = rememberedPreferredAnimation
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            webViewContent().Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The message goes into alertMessage as given, including null.
     */
    internal fun alert(message: String?) {
        alertMessage = message
    }

    /**
     * The ?. makes the native step do nothing while no WebView exists. The script call is guarded
     * by typeof, so it raises no script error before the page defines changeBackgroundColor. With
     * black, the WebView gets 0x242424 and the page gets black's rawValue; any other scheme gets
     * 0xF7F4F1.
     */
    internal fun applyPreferredWebViewBackground() {
        val scheme = effectivePreferredBackground
        androidWebView?.setBackgroundColor(if (scheme == ChoiceScriptColorScheme.black) 0x242424 else 0xF7F4F1)
        evaluate("if (typeof changeBackgroundColor === 'function') { changeBackgroundColor('" + scheme.rawValue + "'); }")
    }

    /**
     * Outside game mode this returns without setting the flag. If any queued message is a restore
     * action, only those are delivered. Otherwise the stored continuation is resumed.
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
        // The function is deleted from window before it is called, so a second call, or a call
        // made from inside f, finds nothing and cannot resume the game twice.
        evaluate("if (window.omnibusContinueRestoreGame) {\n    var f = window.omnibusContinueRestoreGame;\n    delete window.omnibusContinueRestoreGame;\n    f();\n}")
        hasRestoredGameAfterLoad = true
    }

    /**
     * Delivers only the transfer-write messages, then marks the game as restored, just as the
     * restore path does.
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
     * Each product name is prefixed with the bundle identifier, so "app" and ["full"] give
     * "app.full". formUnion only adds entries, so existing overrides are kept and duplicates
     * collapse. The !! throws when the bundle has no identifier.
     */
    internal fun cachePurchases(purchased: Array<String>) {
        val bundleIdentifier = Bundle.main.bundleIdentifier!!
        val set = Set(purchased.map { it -> bundleIdentifier + "." + it })
        purchases.purchaseOverrides.formUnion(set)
    }

    internal fun cancelNotifications() {
        // The key is scoped by game, so gameId "g" clears only "g.delayEndTime" and leaves other
        // games' entries untouched.
        val key = "${game.gameId}.delayEndTime"
        UserDefaults.standard.removeObject(key)
    }

    internal suspend fun captureAndroidScreenshotForCurl(): Bitmap? {
        return Async.run {
            val webView = androidWebView
            // Bitmap.createBitmap rejects a width or height of zero or less, so a WebView that is
            // missing or not yet laid out yields null instead of an exception.
            if (webView == null || webView.width <= 0 || webView.height <= 0) {
                return@run null
            }
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 view needs about 8.3 MB.
            val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            bitmap
        }
    }

    internal fun checkAchievements() {
        // The page's callback receives an empty array and is called only if the page has defined
        // it.
        evaluate("if (window.checkAchievementCallback) window.checkAchievementCallback([])")
    }

    /**
     * These defaults matter only until the first Evaluate overwrites them.
     */
    private var accessibilityReduceMotion: Boolean = false
    private var colorScheme: ColorScheme = ColorScheme.light
    private var colorSchemeContrast: ColorSchemeContrast = ColorSchemeContrast.standard
    /**
     * The date is the construction time, but a saved value restored by rememberSaveable replaces
     * it.
     */
    private var _localLastCurlDate: State<Date> = State(initialValue = Date())
    private var _isSharing: State<Boolean> = State(initialValue = false)
    private var _isSubscribing: State<Boolean> = State(initialValue = false)
    private var _hasRestoredGameAfterLoad: State<Boolean> = State(initialValue = false)
    /**
     * Each wrapper stays empty until Evaluate assigns its wrappedValue.
     */
    private var _products: Environment<Products> = Environment()
    private var _purchases: Environment<Purchases> = Environment()
    private var _keyValueStore: Environment<KeyValueStore> = Environment()
    private var _gameEventLog: Environment<GameEventLog> = Environment()
    private var _games: Environment<Games> = Environment()
    /**
     * The scheme is stored as its rawValue string; any stored value that is not a String
     * deserializes to null.
     */
    private var _preferredBackground = AppStorage<ChoiceScriptColorScheme>(
        ChoiceScriptColorScheme.unspecified,
        AppStorageKeys.preferredBackground,
        serializer = { it.rawValue },
        deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null }
    )
    private var _preferredZoom = AppStorage<Double>(1.0, AppStorageKeys.preferredZoom)
    /**
     * The animation preference is stored as its Int rawValue; any stored value that is not an Int
     * deserializes to null.
     */
    private var _preferredAnimation = AppStorage<PreferredAnimationPreference>(
        PreferredAnimationPreference.unset,
        AppStorageKeys.preferredAnimation,
        serializer = { it.rawValue },
        deserializer = { if (it is Int) PreferredAnimationPreference(it) else null }
    )
    /**
     * The WebView and its client start as null and are held in State so that recomposition does
     * not drop them.
     */
    private var _androidWebView: State<WebView?> = State(initialValue = null)
    private var _choiceScriptWebViewClient: State<ChoiceScriptWebViewClient?> = State(initialValue = null)
    // Top safe-area inset last applied to the WebView.
    private var _lastAppliedTopSafeAreaInset: State<Double> = State(initialValue = 0.0)
}
