/*
 * Shows the games that have precached data as a navigable list, or a centered placeholder when
 * there are none, and offers a toolbar action that wipes every cache. Its screen state sits in
 * four State holders, which Evaluate swaps for remembered instances before building the body, and
 * Evaluate also takes Games and Downloads from the shared environment. The body reads
 * sortedGameIds, which reloadSortedIds fills from PrecacheController when the view appears and
 * again after a clear. A clear runs as a main-actor task: it sets clearingAll, calls
 * clearAllPhaseCaches, sets clearAllFailed if that throws, and then reloads the list.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.linvoke
import skip.lib.sref
import skip.ui.AccessibilityTraits
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.NavigationLink
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarItemPlacement
import skip.ui.VStack
import skip.ui.View

/// Lists every game that has precached data, each row leading to its detail view, and lets the
/// user clear all caches at once after a confirmation.
class DownloadedGamesView : View {
    /**
     * Seeds each holder with a starting value: no ids, no dialogs, no clear running. Evaluate
     * keeps these holders only on first composition and uses the remembered ones after that.
     */
    constructor() {
        sortedGameIdsState = State(arrayOf<String>().sref())
        showingClearAllConfirmationState = State(false)
        clearingAllState = State(false)
        clearAllFailedState = State(false)
    }

    /**
     * The getter gives sref a callback that writes back through this property, and the setter
     * stores newValue.sref() in the holder rather than the array itself.
     */
    private var sortedGameIds: Array<String>
        get() = sortedGameIdsState.wrappedValue.sref({ this.sortedGameIds = it })
        set(newValue) {
            sortedGameIdsState.wrappedValue = newValue.sref()
        }
    private var sortedGameIdsState: State<Array<String>>

    private var showingClearAllConfirmation: Boolean
        get() = showingClearAllConfirmationState.wrappedValue
        set(newValue) {
            showingClearAllConfirmationState.wrappedValue = newValue
        }
    private var showingClearAllConfirmationState: State<Boolean>

    /**
     * While this is true, the toolbar button is disabled and the overlay shows a spinner.
     */
    internal var clearingAll: Boolean
        get() = clearingAllState.wrappedValue
        set(newValue) {
            clearingAllState.wrappedValue = newValue
        }
    private var clearingAllState: State<Boolean>

    /**
     * Drives the error alert. It is set when clearAllPhaseCaches throws and cleared by the alert's
     * OK button or by its binding when the alert closes.
     */
    internal var clearAllFailed: Boolean
        get() = clearAllFailedState.wrappedValue
        set(newValue) {
            clearAllFailedState.wrappedValue = newValue
        }
    private var clearAllFailedState: State<Boolean>

    /**
     * Supplies the titles and sorting titles that reloadSortedIds and downloadedRow look up by
     * game id. Evaluate assigns it from the environment.
     */
    private var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    private var _games = Environment<Games>()

    internal var downloads: Downloads
        get() = _downloads.wrappedValue
        set(newValue) {
            _downloads.wrappedValue = newValue
        }
    private var _downloads = Environment<Downloads>()

    /**
     * The title, toolbar, both alerts, overlay and onAppear are attached to the Group, so they
     * apply to both the empty placeholder and the list.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (sortedGameIds.isEmpty) {
                        // The infinite max frame lets the placeholder take all available space, so
                        // it sits centered on the screen.
                        VStack(spacing = 16.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Image(systemName = "arrow.down.circle")
                                    .font(Font.largeTitle)
                                    .foregroundStyle(Color.secondary).Compose(composectx)
                                Text(LocalizedStringKey(stringLiteral = "No downloaded games"))
                                    .accessibilityAddTraits(AccessibilityTraits.isHeader)
                                    .font(Font.headline).Compose(composectx)
                                Text(LocalizedStringKey(stringLiteral = "Caches will appear here after games are downloaded."))
                                    .font(Font.subheadline)
                                    .foregroundStyle(Color.secondary)
                                    .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .padding().Compose(composectx)
                    } else {
                        // ForEach keys each row by the id string itself, so two equal ids in
                        // sortedGameIds would share one identity.
                        List { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(sortedGameIds, id = { it }) { gameId ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        NavigationLink(destination = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                DownloadedGameDetailView(gameId).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                downloadedRow(gameId).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .navigationTitle(LocalizedStringKey(stringLiteral = "Downloaded Games"))
            .toolbar { ->
                ComposeBuilder { composectx: ComposeContext ->
                    MaterialToolbarButton("Clear All Caches", ToolbarItemPlacement.navigationBarTrailing, sortedGameIds.isEmpty || clearingAll) {
                        // This only opens the confirmation alert. The button is disabled when the
                        // list is empty or a clear is running, so the toolbar cannot start a
                        // second clear.
                        showingClearAllConfirmation = true
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .alert(LocalizedStringKey(stringLiteral = "Clear all downloaded caches?"), isPresented = Binding({ showingClearAllConfirmationState.wrappedValue }, { it -> showingClearAllConfirmationState.wrappedValue = it }), actions = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(LocalizedStringKey(stringLiteral = "Cancel"), role = ButtonRole.cancel, action = { }).Compose(composectx)
                    // The work runs in a main-actor Task, so the flag changes and the reload that
                    // drive the UI happen on the main actor.
                    Button(LocalizedStringKey(stringLiteral = "Clear All"), role = ButtonRole.destructive, action = { ->
                        Task(isMainActor = true) { ->
                            clearingAll = true
                            try {
                                // A throw does not stop the rest of the task. It only raises the
                                // error alert.
                                clearAllPhaseCaches()
                            } catch (error: Throwable) {
                                clearAllFailed = true
                            }
                            // The flag is reset and the list reloaded on success and failure
                            // alike, so any caches that were removed before an error drop out of
                            // the list.
                            clearingAll = false
                            reloadSortedIds()
                        }
                    }).Compose(composectx)
                    ComposeResult.ok
                }
            }, message = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(LocalizedStringKey(stringLiteral = "You'll have to re-download games after clearing caches.")).Compose(composectx)
                    ComposeResult.ok
                }
            })
            .alert(LocalizedStringKey(stringLiteral = "There was an error clearing caches."), isPresented = Binding({ clearAllFailedState.wrappedValue }, { it -> clearAllFailedState.wrappedValue = it }), actions = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(LocalizedStringKey(stringLiteral = "OK")) { ->
                        clearAllFailed = false
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            })
            .overlay { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (clearingAll) {
                        // The large spinner covers the content only while a clear is in progress.
                        PlatformIndeterminateProgressView(PlatformIndeterminateProgressViewSize.large)
                            .padding().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .onAppear { ->
                reloadSortedIds()
            }.Compose(composectx)
        }
    }

    internal fun reloadSortedIds() {
        // Games without a known entry sort after all titled games.
        sortedGameIds = PrecacheController.allCachedGameIds().sorted(by = { lhs, rhs ->
            val t0 = games.allGames[lhs]?.sortingTitle ?: ("\uffff" + lhs)
            val t1 = games.allGames[rhs]?.sortingTitle ?: ("\uffff" + rhs)
            t0.compareTo(t1) < 0
        })
    }

    /**
     * Builds the label of one row. Both lookups are keyed by gameId, and the row shows the raw id
     * when Games has no entry for it.
     */
    private fun downloadedRow(gameId: String): View {
        val game = games.allGames[gameId]
        val title = game?.title ?: gameId
        // Last service worker file modification time when present; a note when neither script exists.
        val subtitle = linvoke { ->
            val modified = PrecacheController.serviceworkerLastModifiedActiveOrWaiting(gameId = gameId)
            // A non-null date becomes "updated " followed by that date formatted with
            // troubleshootingDateFormat.
            if (modified != null) "updated ${troubleshootingDateFormat.string(from = modified)}" else "No serviceworker.js in active/waiting"
        }
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).Compose(composectx)
                Text(subtitle)
                    .font(Font.caption)
                    .foregroundStyle(Color.secondary).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable returns the saved State on later compositions. Writing it back into the
        // field makes body read the persisted value rather than the fresh one from the
        // constructor. The saver is cast to the State type without a check.
        val rememberedSortedGameIds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<String>>, Any>) { mutableStateOf(sortedGameIdsState) }
        sortedGameIdsState = rememberedSortedGameIds

        val rememberedShowingClearAllConfirmation by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(showingClearAllConfirmationState) }
        showingClearAllConfirmationState = rememberedShowingClearAllConfirmation

        val rememberedClearingAll by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(clearingAllState) }
        clearingAllState = rememberedClearingAll

        val rememberedClearAllFailed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(clearAllFailedState) }
        clearAllFailedState = rememberedClearAllFailed

        // The !! throws if no ancestor has provided a Games or Downloads environment object, so
        // both must be set up before this view is shown.
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _downloads.wrappedValue = EnvironmentValues.shared.environmentObject(type = Downloads::class)!!

        // Runs only after all state and environment wiring, so the body built here sees the
        // restored values.
        return super.Evaluate(context, options)
    }
}
