/*
 * Shows a troubleshooting screen for one downloaded game, picked by gameId, as a list with three
 * sections: cache status, a destructive clear button, and refresh progress. The screen's state
 * lives in four State holders and one AppStorage value. Before body runs, Evaluate swaps each
 * holder for its rememberSaveable copy and loads Games, Downloads and dismiss from the
 * environment, so every section reads the same holders across recompositions. body builds the
 * list, sets an inline title and starts runPrecacheIfPossible as a task. The progress section then
 * shows one message chosen from the skipped, loading, completed and error state.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.lib.Async
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.NavigationBarItem
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.View

internal class DownloadedGameDetailView: View {
    internal val gameId: String
    /**
     * Assigned only in Evaluate. Reading it earlier throws, so the clear button's action relies on
     * the screen having been composed first.
     */
    private lateinit var dismiss: DismissAction
    /**
     * Filled in Evaluate with a force unwrap, so an ancestor view must provide a Games object
     * (and, below, a Downloads object) or Evaluate throws.
     */
    private val _games = Environment<Games>()
    private val _downloads = Environment<Downloads>()
    /**
     * Starts as a null placeholder that the constructor replaces before any read.
     */
    private var _completedAt: State<Date?> = State(null)
    private var _precacheError: State<String?> = State(null)
    /**
     * Backed by persistent storage under AppStorageKeys.betaPassword. The constructor argument
     * only serves as the value when nothing has been stored yet.
     */
    private var _betaPassword: AppStorage<String>
    private var _skippedNoCatalog: State<Boolean>
    private var _isLoadingPrecache: State<Boolean>

    internal var betaPassword: String
        get() = _betaPassword.wrappedValue
        set(newValue) {
            _betaPassword.wrappedValue = newValue
        }

    internal var completedAt: Date?
        get() = _completedAt.wrappedValue.sref({ this.completedAt = it })
        set(newValue) {
            _completedAt.wrappedValue = newValue.sref()
        }

    private var downloads: Downloads
        get() = _downloads.wrappedValue
        set(newValue) {
            _downloads.wrappedValue = newValue
        }

    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }

    /**
     * Falls back to the raw id when the game is not in the catalog or has a null title. For
     * example, gameId "abc" with an entry whose title is null gives the title "abc".
     */
    private fun getNavigationTitleText(): String {
        val game = games.allGames[gameId]
        if (game != null) {
            val s = game.title
            if (s != null) {
                return s
            }
        }
        return gameId
    }

    internal var precacheError: String?
        get() = _precacheError.wrappedValue
        set(newValue) {
            _precacheError.wrappedValue = newValue
        }

    internal var skippedNoCatalog: Boolean
        get() = _skippedNoCatalog.wrappedValue
        set(newValue) {
            _skippedNoCatalog.wrappedValue = newValue
        }

    internal var isLoadingPrecache: Boolean
        get() = _isLoadingPrecache.wrappedValue
        set(newValue) {
            _isLoadingPrecache.wrappedValue = newValue
        }

    /**
     * The trailing privatep parameter gives this constructor a signature distinct from the public
     * one. Callers can only reach it through constructor(gameId), so every other field starts at
     * its default: not skipped, not loading, no completion time and no error.
     */
    private constructor(betaPassword: String = "<beta-password>", gameId: String, skippedNoCatalog: Boolean = false, isLoadingPrecache: Boolean = false, completedAt: Date? = null, precacheError: String? = null, privatep: Nothing? = null) {
        _betaPassword = AppStorage(wrappedValue = betaPassword, AppStorageKeys.betaPassword)
        _skippedNoCatalog = State(skippedNoCatalog)
        _isLoadingPrecache = State(isLoadingPrecache)
        _completedAt = State(completedAt.sref())
        _precacheError = State(precacheError)
        this.gameId = gameId
    }

    constructor(gameId: String): this(gameId = gameId, privatep = null) {
    }
    
    override fun body(): View {
        return ComposeBuilder { ctx: ComposeContext ->
            val view0 = List {
                composeSections()
            }
            val view1 = view0
                .navigationTitle(getNavigationTitleText())
                .navigationBarTitleDisplayMode(NavigationBarItem.TitleDisplayMode.inline_)
            // The task runs runPrecacheIfPossible when the list appears. The flags read by
            // composeProgress are what report its outcome on screen.
            val view2 = view1.task { -> runPrecacheIfPossible() }
            view2.Compose(ctx)
        }
    }
    
    // Restores the saved state holders and reads the environment before evaluating the body.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable ties each holder to its position in the composition, so these calls
        // must stay unconditional and in a stable order. Reassigning the field means later reads
        // hit the remembered holder instead of the fresh one the constructor built when the view
        // was recreated, so state survives recomposition.
        val rememberedSkippedNoCatalog by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_skippedNoCatalog) }
        _skippedNoCatalog = rememberedSkippedNoCatalog
        val rememberedIsLoadingPrecache by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isLoadingPrecache) }
        _isLoadingPrecache = rememberedIsLoadingPrecache
        val rememberedCompletedAt by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_completedAt) }
        _completedAt = rememberedCompletedAt
        val rememberedPrecacheError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_precacheError) }
        _precacheError = rememberedPrecacheError
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(Games::class)!!
        _downloads.wrappedValue = EnvironmentValues.shared.environmentObject(Downloads::class)!!
        dismiss = EnvironmentValues.shared.dismiss
        // The stored password holder is remembered the same way, after the environment values are
        // read.
        val rememberedBetaPassword by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_betaPassword) }
        _betaPassword = rememberedBetaPassword
        // The base implementation evaluates body, which now sees the restored holders and
        // environment objects.
        return super.Evaluate(context, options)
    }

    private fun composeSections(): View {
        return ComposeBuilder { ctx: ComposeContext ->
            Section(LocalizedStringKey("Cache")) {
                composeStatusRows()
            }.Compose(ctx)
            
            Section {
                composeClearButton()
            }.Compose(ctx)
            
            Section(LocalizedStringKey("Refresh download")) {
                composeProgress()
            }.Compose(ctx)
            ComposeResult.ok
        }
    }

    private fun composeStatusRows(): View {
        return ComposeBuilder { ctx: ComposeContext ->
            val lastUpdated =
                    PrecacheController.serviceworkerLastModifiedActiveOrWaiting(gameId)
            run { -> 
                val _v = lastUpdated
                if (_v != null) {
                    TroubleshootingLabeledRow("Last updated", troubleshootingDateFormat.string(_v)).Compose(ctx)
                } else {
                    Text(LocalizedStringKey("No serviceworker.js in active or waiting folders.")).foregroundStyle(Color.secondary).Compose(ctx)
                }
            }
            
            val phase =
                    PrecacheController.primaryCachedPhase(gameId)
            run { -> 
                val _v = phase
                if (_v != null) {
                    TroubleshootingLabeledRow("Status", _v.description).Compose(ctx)
                } else {
                    TroubleshootingLabeledRow("Status", "None").Compose(ctx)
                }
            }
            ComposeResult.ok
        }
    }

    private fun composeClearButton(): View {
        return ComposeBuilder { ctx: ComposeContext ->
            Button(LocalizedStringKey("Clear cache for this game"), role = ButtonRole.destructive) {
                // The steps run in order: the cache is removed from every phase, then the
                // Downloads object is refreshed, and only then is this screen dismissed.
                PrecacheController.removeCachedGameFromAllPhases(gameId)
                downloads.refresh()
                dismiss()
            }.Compose(ctx)
            ComposeResult.ok
        }
    }

    private fun composeProgress(): View {
        return ComposeBuilder { ctx: ComposeContext ->
            run { -> 
                
                if (skippedNoCatalog) {
                    Text(LocalizedStringKey(
                        "This game ID is not in the loaded catalog; refresh needs game metadata and base URL.")
                    ).foregroundStyle(Color.secondary).Compose(ctx)
                } else if (isLoadingPrecache) {
                    HStack {
                        ComposeBuilder { rowCtx: ComposeContext ->
                            PlatformIndeterminateProgressView().Compose(rowCtx)
                            Text(LocalizedStringKey("Refreshing\u2026")).Compose(rowCtx)
                            ComposeResult.ok
                        }
                    }.Compose(ctx)
                } else {
                    // Copies the state into a local so that the null check smart-casts it before
                    // it is used.
                    val _completedAt = completedAt
                    if (_completedAt != null) {
                        Text(refreshCompletedLabel(_completedAt)).Compose(ctx)
                    } else {
                        // An error only shows when there is no completion time, so a successful
                        // refresh hides any earlier error.
                        val _precacheError = precacheError
                        if (_precacheError != null) {
                            Text(_precacheError).foregroundStyle(Color.red).Compose(ctx)
                        }
                    }
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Builds the label through string interpolation, so the formatted date is inserted as an
     * argument after the literal text "Refresh completed ".
     */
    private fun refreshCompletedLabel(at: Date): LocalizedStringKey {
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendLiteral("Refresh completed ")
        str.appendInterpolation(troubleshootingDateFormat.string(at))
        return LocalizedStringKey(str)
    }
}
