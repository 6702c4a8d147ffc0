/*
 * A Compose-backed view layers a ChoiceScriptWebView under an optional large progress spinner and
 * attaches an alert driven by its own state. Spinner visibility, alert message and confirm
 * response are local State seeded by the constructor and kept by Evaluate, while the other mutable
 * values are Bindings owned by the caller. body hands every one of them to the web view as a new
 * Binding that reads and writes the same storage, so the web view can show the spinner, raise an
 * alert or ask a yes/no question by setting them. The alert's buttons write the user's answer back
 * into confirmResponse, which the web view sees through its binding.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.lib.Array
import skip.lib.sref
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EdgeInsets
import skip.ui.LocalizedStringKey
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View
import skip.ui.ZStack

internal class MainGameView: View {
    internal val game: Game
    internal val mode: ChoiceScriptMode
    internal val returnToGame: () -> Unit
    internal val allowsHidingNavBar: Boolean
    internal val safeAreaInsets: EdgeInsets
    internal val topSafeAreaInset: Double

    /**
     * The constructor defaults this to true, so the spinner covers the web view until something
     * writes false through the binding given to ChoiceScriptWebView.
     */
    internal var isSpinnerShowing: Boolean
        get() = _isSpinnerShowing.wrappedValue
        set(newValue) {
            _isSpinnerShowing.wrappedValue = newValue
        }
    /**
     * Declared var because Evaluate swaps in the remembered State instance before the body is
     * built.
     */
    internal var _isSpinnerShowing: State<Boolean>

    internal var alertMessage: String?
        get() = _alertMessage.wrappedValue
        set(newValue) {
            _alertMessage.wrappedValue = newValue
        }
    /**
     * The initializer is always overwritten by the constructor, which wraps its alertMessage
     * argument in a new State.
     */
    internal var _alertMessage: State<String?> = State(null)

    internal var confirmResponse: Boolean?
        get() = _confirmResponse.wrappedValue
        set(newValue) {
            _confirmResponse.wrappedValue = newValue
        }
    internal var _confirmResponse: State<Boolean?> = State(null)

    internal var navBarHidden: Boolean
        get() = _navBarHidden.wrappedValue
        set(newValue) {
            _navBarHidden.wrappedValue = newValue
        }
    /**
     * Unlike the three State fields, this and the following Bindings belong to the caller, so
     * writes here change the caller's storage and are not saved by Evaluate.
     */
    internal var _navBarHidden: Binding<Boolean>

    internal var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue.sref()
        }
    internal var _navigationPath: Binding<NavigationPath>

    internal var lastCurlDate: Date
        get() = _lastCurlDate.wrappedValue.sref({ this.lastCurlDate = it })
        set(newValue) {
            _lastCurlDate.wrappedValue = newValue.sref()
        }
    internal var _lastCurlDate: Binding<Date>

    internal var crossFrameMessages: Array<ChoiceScriptCrossFrameMessage>
        get() = _crossFrameMessages.wrappedValue.sref({ this.crossFrameMessages = it })
        set(newValue) {
            _crossFrameMessages.wrappedValue = newValue.sref()
        }
    internal var _crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>

    internal var interstitialAd: InterstitialAd?
        get() = _interstitialAd.wrappedValue
        set(newValue) {
            _interstitialAd.wrappedValue = newValue
        }
    internal var _interstitialAd: Binding<InterstitialAd?>

    // The alert is shown while there is a message; dismissing it clears the message.
    internal val isAlertPresentedBinding: Binding<Boolean>
        get() = Binding({ alertMessage != null }, { newValue -> if (!newValue) alertMessage = null })

    /**
     * With the defaults, a new view starts with the spinner on, no alert and no pending
     * confirmation.
     */
    constructor(game: Game, mode: ChoiceScriptMode, returnToGame: () -> Unit, allowsHidingNavBar: Boolean, safeAreaInsets: EdgeInsets, topSafeAreaInset: Double, isSpinnerShowing: Boolean = true, alertMessage: String? = null, confirmResponse: Boolean? = null, navBarHidden: Binding<Boolean>, navigationPath: Binding<NavigationPath>, lastCurlDate: Binding<Date>, crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>, interstitialAd: Binding<InterstitialAd?>) {
        this.game = game.sref()
        this.mode = mode
        this.returnToGame = returnToGame
        this.allowsHidingNavBar = allowsHidingNavBar
        this.safeAreaInsets = safeAreaInsets.sref()
        this.topSafeAreaInset = topSafeAreaInset
        this._isSpinnerShowing = State(isSpinnerShowing)
        this._alertMessage = State(alertMessage)
        this._confirmResponse = State(confirmResponse)
        this._navBarHidden = navBarHidden
        this._navigationPath = navigationPath
        this._lastCurlDate = lastCurlDate
        this._crossFrameMessages = crossFrameMessages
        this._interstitialAd = interstitialAd
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                // Children are drawn in order, so the spinner composed after the web view sits on
                // top of it.
                ComposeBuilder { composectx: ComposeContext ->
                    ChoiceScriptWebView(game = game, mode = mode, returnToGame = returnToGame, allowsHidingNavBar = allowsHidingNavBar, safeAreaInsets = safeAreaInsets, topSafeAreaInset = topSafeAreaInset, isSpinnerShowing = Binding({ _isSpinnerShowing.wrappedValue }, { it -> _isSpinnerShowing.wrappedValue = it }), alertMessage = Binding({ _alertMessage.wrappedValue }, { it -> _alertMessage.wrappedValue = it }), confirmResponse = Binding({ _confirmResponse.wrappedValue }, { it -> _confirmResponse.wrappedValue = it }), navigationPath = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it }), navBarHidden = Binding({ _navBarHidden.wrappedValue }, { it -> _navBarHidden.wrappedValue = it }), lastCurlDate = Binding({ _lastCurlDate.wrappedValue }, { it -> _lastCurlDate.wrappedValue = it }), crossFrameMessages = Binding({ _crossFrameMessages.wrappedValue }, { it -> _crossFrameMessages.wrappedValue = it }), interstitialAd = Binding({ _interstitialAd.wrappedValue }, { it -> _interstitialAd.wrappedValue = it }))
                        .Compose(composectx)
                    // Reading through the getter goes to the remembered State, so the spinner
                    // appears and disappears as the web view writes the binding.
                    if (isSpinnerShowing) {
                        PlatformIndeterminateProgressView(PlatformIndeterminateProgressViewSize.large)
                            .Compose(composectx)
                    }
                    // The builder closure must end with a ComposeResult, and ok is returned
                    // whether or not the spinner was added.
                    ComposeResult.ok
                }
            }
            .alert(alertMessage ?: "", isAlertPresentedBinding, {
                ComposeBuilder { composectx: ComposeContext ->
                    if (confirmResponse == null) {
                        // A plain message: OK only dismisses the alert.
                        Button(LocalizedStringKey("OK")) { }
                            .Compose(composectx)
                    } else {
                        // A non-null confirmResponse marks the alert as a question, so two buttons
                        // are offered; each writes its answer, and dismissing the alert then
                        // clears the message through isAlertPresentedBinding.
                        Button(LocalizedStringKey("Cancel"), ButtonRole.cancel) {
                            confirmResponse = false
                        }
                            .Compose(composectx)
                        Button(LocalizedStringKey("OK"), ButtonRole.confirm) {
                            confirmResponse = true
                        }
                            .Compose(composectx)
                    }
                    ComposeResult.ok
                }
            })
            .Compose(composectx)
        }
    }

    // Keeps the @State values across recompositions.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition the constructor's State is stored and returned; on later
        // recompositions a rebuilt view brings a fresh State(true), but the stored one wins. For
        // example, if the web view has set the spinner to false, the remembered State still holds
        // false and the new default of true is dropped.
        val rememberedIsSpinnerShowing by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSpinnerShowing) }
        _isSpinnerShowing = rememberedIsSpinnerShowing
        val rememberedAlertMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_alertMessage) }
        _alertMessage = rememberedAlertMessage
        // All three states follow the same remember-then-assign pattern, and each assignment must
        // come before super.Evaluate so body reads the kept values.
        val rememberedConfirmResponse by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean?>, Any>) { mutableStateOf(_confirmResponse) }
        _confirmResponse = rememberedConfirmResponse
        // The superclass evaluates body, which at this point sees the remembered State objects for
        // spinner, message and confirm response.
        return super.Evaluate(context, options)
    }
}
