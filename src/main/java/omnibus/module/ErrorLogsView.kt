/*
 * Shows the app's stored OS log entries as a screen: an optional error section, then a Logs
 * section with a spinner, an empty-state message or one card per entry, plus a toolbar button that
 * sends the logs to support. Every value lives in a State or AppStorage wrapper; the computed
 * properties read and write through these wrappers. Evaluate replaces each wrapper with the copy
 * kept by rememberSaveable before the body is built, so values survive recomposition. The body's
 * task calls loadEntries, and the toolbar button calls sendErrorLogsToSupport.
 * errorLogsDiagnosticsJSON serializes the current entries into a pretty-printed JSON payload, or
 * returns null.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.oslog.store.SkipOSLogStoreEntry
import skip.ui.*

internal class ErrorLogsView: View {
    // Stored through AppStorage under AppStorageKeys.email. Together with login, it decides
    // isLoggedIn.
    internal var email: String
        get() = _email.wrappedValue
        set(newValue) {
            _email.wrappedValue = newValue
        }
    private var _email: skip.ui.AppStorage<String>

    internal var login: String
        get() = _login.wrappedValue
        set(newValue) {
            _login.wrappedValue = newValue
        }
    private var _login: skip.ui.AppStorage<String>

    // The getter passes sref a closure that assigns back to entries, so changing the returned
    // array writes through the setter. The setter stores an sref copy, so the caller's array and
    // the state do not share changes.
    internal var entries: Array<SkipOSLogStoreEntry>
        get() = _entries.wrappedValue.sref({ this.entries = it })
        set(newValue) {
            _entries.wrappedValue = newValue.sref()
        }
    private var _entries: skip.ui.State<Array<SkipOSLogStoreEntry>>

    internal var errorMessage: String?
        get() = _errorMessage.wrappedValue
        set(newValue) {
            _errorMessage.wrappedValue = newValue
        }
    // Starts as null here, but the constructor replaces this wrapper anyway. A non-null value adds
    // an Error section above the Logs section.
    private var _errorMessage: skip.ui.State<String?> = skip.ui.State(null)

    internal var isLoading: Boolean
        get() = _isLoading.wrappedValue
        set(newValue) {
            _isLoading.wrappedValue = newValue
        }
    // While true, the Logs section shows only the spinner, whatever entries holds.
    private var _isLoading: skip.ui.State<Boolean>

    internal var supportMailSending: Boolean
        get() = _supportMailSending.wrappedValue
        set(newValue) {
            _supportMailSending.wrappedValue = newValue
        }
    // Passed to the toolbar button as showsProgressOnSuccess.
    private var _supportMailSending: skip.ui.State<Boolean>

    internal var supportMailAlertPresented: Boolean
        get() = _supportMailAlertPresented.wrappedValue
        set(newValue) {
            _supportMailAlertPresented.wrappedValue = newValue
        }
    // Read and written by the Binding given to the alert, so dismissing the alert sets it back
    // through the setter.
    private var _supportMailAlertPresented: skip.ui.State<Boolean>

    internal var supportMailAlertMessage: String
        get() = _supportMailAlertMessage.wrappedValue
        set(newValue) {
            _supportMailAlertMessage.wrappedValue = newValue
        }
    private var _supportMailAlertMessage: skip.ui.State<String>

    // Also sent as bundleId in the diagnostics JSON.
    internal val subsystem: String
        get() = Bundle.main.bundleIdentifier!!

    // Needs both values to be non-empty. For example, login "a" with an empty email gives false.
    internal val isLoggedIn: Boolean
        get() = !login.isEmpty && !email.isEmpty

    // The List holds the error and Logs sections. The toolbar, alert and task modifiers hang off
    // the List, so they apply to the whole screen.
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            List {
                ComposeBuilder { composectx: ComposeContext ->
                    errorMessage?.let { errorMessage ->
                        Section(LocalizedStringKey("Error")) {
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(errorMessage).foregroundStyle(Color.red).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }
                    Section(LocalizedStringKey("Logs")) {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (isLoading) {
                                HStack {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Spacer().Compose(composectx)
                                        PlatformIndeterminateProgressView().Compose(composectx)
                                        Spacer().Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else if (entries.isEmpty) {
                                Text(LocalizedStringKey("No error logs found")).foregroundStyle(Color.secondary).Compose(composectx)
                            } else {
                                // Entries are keyed by their position in the list
                                ForEach(Array(entries.enumerated()), { it.offset }) { (_, entry) ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text(troubleshootingDateFormat.string(from = entry.date))
                                                    .font(Font.caption)
                                                    .foregroundStyle(Color.secondary)
                                                    .Compose(composectx)
                                                // Builds a LocalizedStringKey from the literal
                                                // "category: " followed by entry.category, so only
                                                // the literal part acts as the localized pattern.
                                                Text({
                                                    val str = LocalizedStringKey.StringInterpolation(0, 0)
                                                    str.appendLiteral("category: ")
                                                    str.appendInterpolation(entry.category)
                                                    LocalizedStringKey(str)
                                                }())
                                                    .font(Font.caption)
                                                    .foregroundStyle(Color.secondary)
                                                    .Compose(composectx)
                                                // A null composedMessage renders as empty monospaced
                                                // text instead of skipping the row.
                                                Text(entry.composedMessage ?: "")
                                                    .font(Font.body.monospaced())
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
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
            .navigationTitle(LocalizedStringKey("Error Logs"))
            .toolbar {
                ComposeBuilder { composectx: ComposeContext ->
                    if (!entries.isEmpty) {
                        // The button exists only while entries is non-empty, so sending is never
                        // offered for an empty log.
                        MaterialToolbarButton(text = "Send to Support", placement = ToolbarItemPlacement.navigationBarTrailing, showsProgressOnSuccess = supportMailSending) {
                            // The tap starts a main-actor Task, so sendErrorLogsToSupport runs on
                            // the main actor alongside the view's state.
                            Task(isMainActor = true) {
                                sendErrorLogsToSupport()
                            }
                        }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .alert(supportMailAlertMessage, Binding({ _supportMailAlertPresented.wrappedValue }, { it -> _supportMailAlertPresented.wrappedValue = it })) {
                // The builder adds no actions, so supportMailAlertMessage is the alert's only
                // content.
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
            .task {
                // Runs loadEntries when the view's task starts.
                loadEntries()
            }.Compose(composectx)
        }
    }

    // Restores the view's state holders from saved state on each evaluation
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On the first evaluation, rememberSaveable stores the wrapper built by the constructor.
        // On later evaluations, it returns that stored wrapper, which replaces the fresh one from
        // the new view instance. This keeps values set earlier instead of resetting them to the
        // constructor defaults.
        val rememberedentries by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Array<SkipOSLogStoreEntry>>, Any>) { mutableStateOf(_entries) }
        _entries = rememberedentries
        val rememberederrorMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String?>, Any>) { mutableStateOf(_errorMessage) }
        _errorMessage = rememberederrorMessage
        val rememberedisLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_isLoading) }
        _isLoading = rememberedisLoading
        val rememberedsupportMailSending by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_supportMailSending) }
        _supportMailSending = rememberedsupportMailSending
        val rememberedsupportMailAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_supportMailAlertPresented) }
        _supportMailAlertPresented = rememberedsupportMailAlertPresented
        val rememberedsupportMailAlertMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_supportMailAlertMessage) }
        _supportMailAlertMessage = rememberedsupportMailAlertMessage
        // The AppStorage wrappers for email and login are remembered the same way as the State
        // wrappers.
        val rememberedemail by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.AppStorage<String>, Any>) { mutableStateOf(_email) }
        _email = rememberedemail
        val rememberedlogin by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.AppStorage<String>, Any>) { mutableStateOf(_login) }
        _login = rememberedlogin

        // Runs only after every wrapper is swapped, because the body built here reads these
        // properties.
        return super.Evaluate(context, options)
    }

    // Maps each entry to a dictionary of date, category, message and a fixed level of "error",
    // then wraps the list with bundleId and generatedAt.
    internal fun errorLogsDiagnosticsJSON(): String? {
        val logs = entries.map { entry ->
            dictionaryOf(
                Tuple2("date", troubleshootingDateFormat.string(from = entry.date)),
                Tuple2("category", entry.category),
                Tuple2("message", entry.composedMessage),
                Tuple2("level", "error")
            )
        }
        // generatedAt is the formatted time of this call, so two calls can produce different
        // payloads for the same entries.
        val payload = dictionaryOf(
            Tuple2("bundleId", subsystem),
            Tuple2("generatedAt", troubleshootingDateFormat.string(from = Date())),
            Tuple2("logs", logs)
        )
        // Returns null before serializing when JSONSerialization rejects the payload as a JSON
        // object.
        if (!JSONSerialization.isValidJSONObject(payload)) {
            return null
        }

        // A thrown serialization error becomes null through the try expression, and the elvis
        // operator then returns null from the function.
        val data = try { JSONSerialization.data(withJSONObject = payload, options = JSONSerialization.WritingOptions.prettyPrinted) } catch (error: Throwable) { null } ?: return null
        // Decodes the serialized bytes as UTF-8.
        return String(data, encoding = StringEncoding.utf8)
    }

    // Every parameter has a default. The privatep parameter of type Nothing? keeps this signature
    // separate from the public no-argument constructor.
    private constructor(email: String = "", login: String = "", entries: Array<SkipOSLogStoreEntry> = arrayOf(), errorMessage: String? = null, isLoading: Boolean = false, supportMailSending: Boolean = false, supportMailAlertPresented: Boolean = false, supportMailAlertMessage: String = "", privatep: Nothing? = null) {
        // Each AppStorage wrapper pairs its default value with its key from AppStorageKeys.
        this._email = skip.ui.AppStorage(email, AppStorageKeys.email)
        this._login = skip.ui.AppStorage(login, AppStorageKeys.login)
        this._entries = skip.ui.State(entries.sref())
        this._errorMessage = skip.ui.State(errorMessage)
        this._isLoading = skip.ui.State(isLoading)
        this._supportMailSending = skip.ui.State(supportMailSending)
        this._supportMailAlertPresented = skip.ui.State(supportMailAlertPresented)
        this._supportMailAlertMessage = skip.ui.State(supportMailAlertMessage)
    }

    // Delegates with every default, so a new view starts with empty entries, no error, not loading
    // and no alert.
    constructor(): this(privatep = null) {
    }
}
