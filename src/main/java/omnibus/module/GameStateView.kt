/*
 * Lists the key-value store's keys, each opening a GameStateDetailView, under a button that syncs
 * saved games. The .task calls loadKeys on appearance, while the sync button goes through
 * runGameStateCloudSync with this view. performGameStateCloudSync clears the error, merges saved
 * games through the event log's sync manager, and reloads the keys even after a failure. keys and
 * errorMessage are remembered states restored in Evaluate, together with the two environment
 * objects, before body runs.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.game.services.SkipGameServices
import skip.lib.Array
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.NavigationLink
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// Developer screen: every key the key-value store holds (game saves and state achievements), each opening its
/// value; a button syncs the store with the game service's saved games first.
internal class GameStateView: View {
    internal var keyValueStore: KeyValueStore
        get() = _keyValueStore.wrappedValue
        set(newValue) {
            _keyValueStore.wrappedValue = newValue
        }
    /**
     * Set from the environment in Evaluate; the constructor takes nothing.
     */
    private var _keyValueStore = Environment<KeyValueStore>()
    internal var gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }
    private var _gameEventLog = Environment<GameEventLog>()
    /**
     * null means not loaded yet and shows a spinner; empty means the store holds nothing. A failed
     * load leaves it unchanged, so a first failure keeps the spinner up beside the error.
     */
    internal var keys: Array<String>?
        get() = _keys.wrappedValue.sref({ this.keys = it })
        set(newValue) {
            _keys.wrappedValue = newValue.sref()
        }
    private var _keys: State<Array<String>?> = State(null)
    internal var errorMessage: String?
        get() = _errorMessage.wrappedValue
        set(newValue) {
            _errorMessage.wrappedValue = newValue
        }
    /**
     * Shared by load and sync failures. Only a sync clears it, so a load error stays visible until
     * the next sync.
     */
    private var _errorMessage: State<String?> = State(null)

    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            List { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section(LocalizedStringKey("Sync")) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button("Sync with ${SkipGameServices.shared.serviceDisplayName} saved games") {
                                // The button action can't suspend, so the sync runs in a
                                // main-actor Task.
                                Task(isMainActor = true) { runGameStateCloudSync(this) }
                            }.Compose(composectx)
                            errorMessage?.let { Text(it).foregroundStyle(Color.red).Compose(composectx) }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Section(LocalizedStringKey("Keys")) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val keys = keys
                            if (keys == null) {
                                PlatformIndeterminateProgressView().Compose(composectx)
                            } else if (keys.isEmpty) {
                                Text(LocalizedStringKey("No game state stored")).foregroundStyle(Color.secondary).Compose(composectx)
                            } else {
                                // Each row is identified by the key string itself, so rows need
                                // distinct keys.
                                ForEach(keys, id = { it }) { key ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        NavigationLink(destination = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                GameStateDetailView(key).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text(key).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(LocalizedStringKey("Game State"))
            .task { loadKeys() }
            .Compose(composectx)
        }
    }

    /**
     * On success only keys changes and any earlier message stays. On failure keys is left as it
     * was and the message is set.
     */
    private suspend fun loadKeys() {
        try {
            keys = keyValueStore.getAllKeys()
        } catch (error: Throwable) {
            errorMessage = error.aserror().localizedDescription
        }
    }

    /// Merges the game service's saved games into the store, then lists the keys again.
    internal suspend fun performGameStateCloudSync() {
        // Cleared first so a failure from an earlier attempt doesn't outlive a successful one.
        errorMessage = null
        try {
            // A missing sync manager is turned into a thrown AppError, so it is logged and shown
            // like any other sync failure.
            val manager = gameEventLog.gamekitSyncManager ?: throw AppError("${SkipGameServices.shared.serviceDisplayName} was not available (nil)")
            manager.fetchAndSyncSavedGames()
        } catch (error: Throwable) {
            // The error is logged for diagnostics and also shown to the user.
            logger.recordError(error.aserror(), "Game state sync failed")
            errorMessage = error.aserror().localizedDescription
        }
        // Runs outside the try so the list refreshes even after a failed sync. If this reload
        // fails too, its message replaces the sync error.
        loadKeys()
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Swaps in the remembered States, as in GameStateDetailView, so keys and the error survive
        // recomposition and restore.
        val rememberedKeys by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<String>?>, Any>) { mutableStateOf(_keys) }
        _keys = rememberedKeys
        val rememberedErrorMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_errorMessage) }
        _errorMessage = rememberedErrorMessage
        // Both lookups use !!, so the screen fails if an ancestor hasn't supplied KeyValueStore
        // and GameEventLog.
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)!!
        return super.Evaluate(context, options)
    }
}
