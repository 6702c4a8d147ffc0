/*
 * Lets a developer type a game URL and a beta password, choose whether ads show, and start loading
 * the game. Each field lives in a state box that Evaluate re-binds to a saved copy on every
 * composition, so typed text and flags survive recomposition. The beta password lives in app
 * storage instead. Pressing Load Game runs launchGame, which checks the URL, clears any old error,
 * sets loading and hands the URL to CustomGameViewPrecacheGame in a main-actor task.
 */
package omnibus.module

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.URL
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.List
import skip.ui.LocalizedStringKey
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.Toggle
import skip.ui.View

/// Developer screen: loads a game from any URL as the test game "test" (precached like a catalogue game, with or
/// without ads) and opens it on the Settings stack.
internal class CustomGameView: View {
    /**
     * The navigation path belongs to the parent, and writes go back through the binding, so the
     * parent's stack changes.
     */
    private val _navigationPath: Binding<NavigationPath>
    internal var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue
        }
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    private var _purchases = Environment<Purchases>()
    internal var betaPassword: String
        get() = _betaPassword.wrappedValue
        set(newValue) {
            _betaPassword.wrappedValue = newValue
        }
    /**
     * Backed by app storage under AppStorageKeys.betaPassword, so edits in the field persist
     * across launches. The first argument is the value used when nothing is stored.
     */
    private var _betaPassword: AppStorage<String> = AppStorage("<beta-password>", AppStorageKeys.betaPassword)
    internal var urlText: String
        get() = _urlText.wrappedValue
        set(newValue) {
            _urlText.wrappedValue = newValue
        }
    private var _urlText: State<String> = State("")
    internal var showAds: Boolean
        get() = _showAds.wrappedValue
        set(newValue) {
            _showAds.wrappedValue = newValue
        }
    /**
     * Ads are on unless the toggle is turned off.
     */
    private var _showAds: State<Boolean> = State(true)
    internal var errorMessage: String?
        get() = _errorMessage.wrappedValue
        set(newValue) {
            _errorMessage.wrappedValue = newValue
        }
    private var _errorMessage: State<String?> = State(null)
    internal var loading: Boolean
        get() = _loading.wrappedValue
        set(newValue) {
            _loading.wrappedValue = newValue
        }
    private var _loading: State<Boolean> = State(false)

    constructor(navigationPath: Binding<NavigationPath>) {
        this._navigationPath = navigationPath
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            List { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section(LocalizedStringKey("Game")) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ComposeView { composectx: ComposeContext ->
                                OutlinedTextField(value = urlText, onValueChange = { urlText = it }, modifier = composectx.modifier, label = { MaterialText("Game URL") }, singleLine = true)
                            }.Compose(composectx)
                            ComposeView { composectx: ComposeContext ->
                                OutlinedTextField(value = betaPassword, onValueChange = { betaPassword = it }, modifier = composectx.modifier, label = { MaterialText("Beta Password") }, singleLine = true)
                            }.Compose(composectx)
                            // The binding reads and writes _showAds when it is called, so it
                            // follows whichever box Evaluate installed.
                            Toggle(LocalizedStringKey("Show Ads"), isOn = Binding({ _showAds.wrappedValue }, { it -> _showAds.wrappedValue = it })).Compose(composectx)
                            // While loading is true there is no Load Game button, so a second load
                            // cannot start from this screen.
                            if (loading) {
                                PlatformIndeterminateProgressView().Compose(composectx)
                            } else {
                                Button(LocalizedStringKey("Load Game")) { launchGame() }.Compose(composectx)
                            }
                            // The error line shows only while errorMessage is set; launchGame both
                            // sets and clears it.
                            errorMessage?.let { Text(it).foregroundStyle(Color.red).Compose(composectx) }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(LocalizedStringKey("Custom Game"))
            .Compose(composectx)
        }
    }

    private fun launchGame() {
        // An empty or malformed field is no URL (Swift's nil): nothing is loaded.
        val url = try { URL(string = urlText.trim()) } catch (_: NullReturnException) { null }
        if (url == null) {
            errorMessage = "Invalid URL"
            return
        }
        // A stale error from an earlier attempt is cleared before the load starts.
        errorMessage = null
        loading = true
        // The precache runs in a task on the main actor, so launchGame returns at once while the
        // load goes on.
        Task(isMainActor = true) { CustomGameViewPrecacheGame(url) }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each state box is remembered by rememberSaveable and written back into its field before
        // the body runs, so the accessors above read the saved boxes. Dropping one of these pairs
        // would reset that field on every recomposition.
        val rememberedBetaPassword by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_betaPassword) }
        _betaPassword = rememberedBetaPassword
        val rememberedUrlText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_urlText) }
        _urlText = rememberedUrlText
        val rememberedShowAds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showAds) }
        _showAds = rememberedShowAds
        val rememberedErrorMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_errorMessage) }
        _errorMessage = rememberedErrorMessage
        val rememberedLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loading) }
        _loading = rememberedLoading
        // Purchases must be in the environment; the !! throws otherwise.
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
