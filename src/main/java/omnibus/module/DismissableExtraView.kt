/*
 * Wraps MainGameView for a secondary game screen, giving it state of its own and a returnToGame
 * callback that closes this screen. The view owns four State values and hands each to MainGameView
 * as a Binding whose getter and setter go through wrappedValue, so the game view's writes land
 * here. Evaluate must run before body: it swaps navBarHidden and crossFrameMessages for
 * rememberSaveable copies and stores the environment's dismiss action, which returnToGame calls.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.DismissAction
import skip.ui.EdgeInsets
import skip.ui.EnvironmentValues
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

/**
 * The game screen for stats, achievements, credits and upgrade: one web view that "return to the
 * game" dismisses.
 */
internal class DismissableExtraView: View {
    internal val game: Game
    internal val mode: ChoiceScriptMode
    internal val safeAreaInsets: EdgeInsets
    internal val topSafeAreaInset: Double
    internal var _navigationPath: Binding<NavigationPath>
    internal var _navBarHidden: State<Boolean> = State(false)
    internal var _lastCurlDate: State<Date> = State(Date.distantPast)
    internal var _crossFrameMessages: State<Array<ChoiceScriptCrossFrameMessage>> = State(arrayOf())
    internal var _interstitialAd: State<InterstitialAd?> = State(null)
    /**
     * Set by Evaluate. Until then it is null, and the safe call makes returnToGame do nothing.
     */
    internal var dismiss: DismissAction? = null

    internal constructor(game: Game, mode: ChoiceScriptMode, safeAreaInsets: EdgeInsets, topSafeAreaInset: Double, navigationPath: Binding<NavigationPath>) {
        this.game = game.sref()
        this.mode = mode
        this.safeAreaInsets = safeAreaInsets.sref()
        this.topSafeAreaInset = topSafeAreaInset
        this._navigationPath = navigationPath
    }

    override fun body(): View {
        // returnToGame reads dismiss when it is called, not when body runs, so it uses the action
        // stored by the latest Evaluate.
        return ComposeBuilder { composectx: ComposeContext ->
            MainGameView(game = game, mode = mode, returnToGame = { dismiss?.invoke() }, allowsHidingNavBar = false, safeAreaInsets = safeAreaInsets, topSafeAreaInset = topSafeAreaInset,
                navBarHidden = Binding({ _navBarHidden.wrappedValue }, { it -> _navBarHidden.wrappedValue = it }), navigationPath = _navigationPath,
                lastCurlDate = Binding({ _lastCurlDate.wrappedValue }, { it -> _lastCurlDate.wrappedValue = it }),
                crossFrameMessages = Binding({ _crossFrameMessages.wrappedValue }, { it -> _crossFrameMessages.wrappedValue = it }),
                interstitialAd = Binding({ _interstitialAd.wrappedValue }, { it -> _interstitialAd.wrappedValue = it })).Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The State object itself is what gets remembered. A value written through the binding
        // therefore survives recomposition and saved-state restore, and replacing the field keeps
        // later reads on that remembered object.
        val rememberedNavBarHidden by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_navBarHidden) }
        _navBarHidden = rememberedNavBarHidden
        val rememberedCrossFrameMessages by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ChoiceScriptCrossFrameMessage>>, Any>) { mutableStateOf(_crossFrameMessages) }
        _crossFrameMessages = rememberedCrossFrameMessages
        dismiss = EnvironmentValues.shared.dismiss
        return super.Evaluate(context, options)
    }
}
