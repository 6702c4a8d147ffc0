/*
 * Arranges one or two MainGameView instances for a game according to layoutMode, and owns the
 * state they share. Three State values hold whether stats are showing, the last curl date and the
 * cross-frame message queue. Evaluate restores them through rememberSaveable before body runs.
 * They are then handed to each MainGameView as bindings, so a write from either view updates the
 * same storage. In sideStats mode two views sit side by side. Otherwise the stats view is stacked
 * over the game only while the flag is set, and the flag is toggled by the toolbar button or
 * cleared by returnToGame.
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
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EdgeInsets
import skip.ui.HStack
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View
import skip.ui.ZStack

/**
 * The game screen in game mode: the game's web view and its stats, laid out by LayoutMode. Compact
 * and popover show the stats over the game from the toolbar's Stats button; sideStats keeps them
 * beside the game. Both web views share the curl date and the cross-frame message queue.
 */
internal class UnifiedLayoutView: View {
    internal val game: Game
    internal val layoutMode: LayoutMode
    internal val safeAreaInsets: EdgeInsets
    internal val topSafeAreaInset: Double
    /**
     * These three bindings are passed unchanged to every MainGameView this view builds.
     */
    internal var _navBarHidden: Binding<Boolean>
    internal var _navigationPath: Binding<NavigationPath>
    internal var _interstitialAd: Binding<InterstitialAd?>

    /**
     * Used only outside sideStats, and false until the toolbar button or returnToGame changes it.
     */
    internal var _isShowingStats: State<Boolean> = State(false)
    internal var _lastCurlDate: State<Date> = State(Date())
    internal var _crossFrameMessages: State<Array<ChoiceScriptCrossFrameMessage>> = State(arrayOf())

    internal constructor(game: Game, layoutMode: LayoutMode, safeAreaInsets: EdgeInsets, topSafeAreaInset: Double, navBarHidden: Binding<Boolean>, navigationPath: Binding<NavigationPath>, interstitialAd: Binding<InterstitialAd?>) {
        this.game = game.sref()
        this.layoutMode = layoutMode
        this.safeAreaInsets = safeAreaInsets.sref()
        this.topSafeAreaInset = topSafeAreaInset
        this._navBarHidden = navBarHidden
        this._navigationPath = navigationPath
        this._interstitialAd = interstitialAd
    }

    /**
     * Builds a fresh view on each call. returnToGame clears the stats flag, so the stats view can
     * dismiss itself. The bindings read and write the fields when they are used, so after Evaluate
     * replaces the State objects they follow the remembered ones.
     */
    internal fun mainGameView(mode: ChoiceScriptMode, allowsHidingNavBar: Boolean): MainGameView = MainGameView(
        game = game, mode = mode, returnToGame = { _isShowingStats.wrappedValue = false }, allowsHidingNavBar = allowsHidingNavBar,
        safeAreaInsets = safeAreaInsets, topSafeAreaInset = topSafeAreaInset, navBarHidden = _navBarHidden, navigationPath = _navigationPath,
        lastCurlDate = Binding({ _lastCurlDate.wrappedValue }, { it -> _lastCurlDate.wrappedValue = it }),
        crossFrameMessages = Binding({ _crossFrameMessages.wrappedValue }, { it -> _crossFrameMessages.wrappedValue = it }),
        interstitialAd = _interstitialAd)

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (layoutMode == LayoutMode.sideStats) {
                HStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        mainGameView(ChoiceScriptMode.game, false).Compose(composectx)
                        // Neither view may hide the navigation bar here, and the stats column gets
                        // the fixed width sideStatsWidth.
                        mainGameView(ChoiceScriptMode.sideStats, false).frame(width = sideStatsWidth).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        mainGameView(ChoiceScriptMode.game, layoutMode == LayoutMode.compact).Compose(composectx)
                        // When the flag is false the stats view is left out of the tree entirely
                        // rather than hidden.
                        if (_isShowingStats.wrappedValue) {
                            mainGameView(ChoiceScriptMode.stats, false).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }
                .toolbar { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (game.statsScreenEnabled != false) {
                            // One button both opens and closes the stats, and its title follows
                            // the current flag.
                            Button(if (_isShowingStats.wrappedValue) "Return to the Game" else "Show Stats") { -> _isShowingStats.wrappedValue = !_isShowingStats.wrappedValue }.Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }
                .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each rememberSaveable keeps one State object across recompositions and saved-state
        // restore. The object created by the field initialiser is used only the first time.
        // Assigning the result back to the field before super.Evaluate makes body and the bindings
        // use the remembered object.
        val rememberedIsShowingStats by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isShowingStats) }
        _isShowingStats = rememberedIsShowingStats
        val rememberedLastCurlDate by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date>, Any>) { mutableStateOf(_lastCurlDate) }
        _lastCurlDate = rememberedLastCurlDate
        val rememberedCrossFrameMessages by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ChoiceScriptCrossFrameMessage>>, Any>) { mutableStateOf(_crossFrameMessages) }
        _crossFrameMessages = rememberedCrossFrameMessages
        return super.Evaluate(context, options)
    }
}
