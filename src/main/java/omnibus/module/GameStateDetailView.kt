/*
 * Shows one key of the key-value store. Body draws from three remembered states: loading,
 * loadedValue and lastModified. While loading is true a spinner shows. After that it shows either
 * "No value" or a copy button and an email button, plus the last-modified time when known. The
 * screen's .task passes the view itself to loadGameStateDetail. Evaluate must restore the
 * remembered states and fetch the KeyValueStore before body reads them.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.lib.Task
import skip.lib.sref
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// Developer screen: one key's stored value (tap to copy), when it last changed, and a button that mails it.
internal class GameStateDetailView: View {
    internal val key: String
    /**
     * Filled from the environment on every Evaluate, not through the constructor.
     */
    internal var keyValueStore: KeyValueStore
        get() = _keyValueStore.wrappedValue
        set(newValue) {
            _keyValueStore.wrappedValue = newValue
        }
    private var _keyValueStore = Environment<KeyValueStore>()
    internal var loadedValue: String?
        get() = _loadedValue.wrappedValue
        set(newValue) {
            _loadedValue.wrappedValue = newValue
        }
    /**
     * After loading ends, null means the key has no value; before that it means nothing yet.
     */
    private var _loadedValue: State<String?> = State(null)
    internal var lastModified: Date?
        get() = _lastModified.wrappedValue.sref({ this.lastModified = it })
        set(newValue) {
            _lastModified.wrappedValue = newValue.sref()
        }
    private var _lastModified: State<Date?> = State(null)
    internal var loading: Boolean
        get() = _loading.wrappedValue
        set(newValue) {
            _loading.wrappedValue = newValue
        }
    /**
     * Starts true, so the first frame shows the spinner until something sets it false.
     */
    private var _loading: State<Boolean> = State(true)

    constructor(key: String) {
        this.key = key
    }

    override fun body(): View {
        // The .task below runs loadGameStateDetail with this view when the list appears.
        return ComposeBuilder { composectx: ComposeContext ->
            List { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section(key) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (loading) {
                                PlatformIndeterminateProgressView().Compose(composectx)
                            } else {
                                // Copied to a local so the null check holds. The email button then
                                // captures this string rather than reading state later.
                                val value = loadedValue
                                if (value == null) {
                                    Text(LocalizedStringKey("No value")).foregroundStyle(Color.secondary).Compose(composectx)
                                } else {
                                    ListClipboardButton(value).Compose(composectx)
                                    Button(LocalizedStringKey("Email Value")) {
                                        // The button action can't wait, so the mail helper runs in
                                        // a main-actor Task. It gets this view and the captured
                                        // value.
                                        Task(isMainActor = true) { openGameStateMailto(this, value) }
                                    }.Compose(composectx)
                                }
                                // Shown apart from the value, so a timestamp can appear even under
                                // "No value". It uses the same date format as LastModifiedView.
                                lastModified?.let { Text("Last modified: ${troubleshootingDateFormat.string(from = it)}").foregroundStyle(Color.secondary).Compose(composectx) }
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(key)
            .task { loadGameStateDetail(this) }
            .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps each State across recompositions and saved-state restores. The
        // fresh backing fields are swapped for the remembered ones before super.Evaluate runs
        // body.
        val rememberedLoadedValue by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_loadedValue) }
        _loadedValue = rememberedLoadedValue
        val rememberedLastModified by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_lastModified) }
        _lastModified = rememberedLastModified
        val rememberedLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loading) }
        _loading = rememberedLoading
        // The !! fails at runtime if no ancestor has supplied a KeyValueStore environment object.
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!
        return super.Evaluate(context, options)
    }
}
