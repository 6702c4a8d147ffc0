/*
 * Builds an achievements screen as a form with three sections: the game service's sign-in and
 * achievement status, whether the event log has recent achievements, and a list of state
 * achievement ids. Each section reads optional State fields that start as null and are filled by
 * main-actor tasks, which start when the form appears or when a button is tapped. Until a field is
 * filled, its section shows a loading or default text. In every section an error field, when set,
 * is shown instead of that section's data. Evaluate swaps each State holder for a remembered one
 * and fetches the two environment objects, then calls super.Evaluate.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.game.services.GKAchievement
import skip.game.services.GKLocalPlayer
import skip.game.services.SkipGameServices
import skip.lib.Array
import skip.lib.sref
import skip.lib.Task
import skip.lib.aserror
import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Form
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class RefreshAchievementsView: View {
    /**
     * Reads through the Environment wrapper, which is filled in Evaluate from the shared
     * environment values. Reading it before Evaluate has run finds nothing assigned.
     */
    internal var gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }
    private var _gameEventLog = Environment<GameEventLog>()
    /**
     * Filled in the same way as gameEventLog, from the shared environment values during Evaluate.
     */
    internal var keyValueStore: KeyValueStore
        get() = _keyValueStore.wrappedValue
        set(newValue) {
            _keyValueStore.wrappedValue = newValue
        }
    private var _keyValueStore = Environment<KeyValueStore>()

    /**
     * Null means the game service achievements have not loaded yet, and the first section then
     * shows "Achievements: Loading…". Once set, the list feeds gameCenterStatus.
     */
    internal var gameCenterAchievements: Array<GKAchievement>?
        get() = _gameCenterAchievements.wrappedValue.sref({ this.gameCenterAchievements = it })
        set(newValue) {
            _gameCenterAchievements.wrappedValue = newValue.sref()
        }
    private var _gameCenterAchievements: State<Array<GKAchievement>?> = State(null)

    /**
     * Takes precedence over gameCenterAchievements. While it is non-null, the authenticated branch
     * shows this error's text and no status line.
     */
    internal var gameCenterAchievementError: skip.lib.Error?
        get() = _gameCenterAchievementError.wrappedValue.sref({ this.gameCenterAchievementError = it })
        set(newValue) {
            _gameCenterAchievementError.wrappedValue = newValue.sref()
        }
    private var _gameCenterAchievementError: State<skip.lib.Error?> = State(null)

    /**
     * Shown only in the not-authenticated branch, under the "Not Authenticated" line, so it stays
     * hidden once the service reports authenticated.
     */
    internal var authenticationError: skip.lib.Error?
        get() = _authenticationError.wrappedValue.sref({ this.authenticationError = it })
        set(newValue) {
            _authenticationError.wrappedValue = newValue.sref()
        }
    private var _authenticationError: State<skip.lib.Error?> = State(null)

    /**
     * Takes precedence over eventLogIsEmpty. While it is set, the Event Log section shows "Could
     * not refresh event log:" followed by this error's description.
     */
    internal var eventLogError: skip.lib.Error?
        get() = _eventLogError.wrappedValue.sref({ this.eventLogError = it })
        set(newValue) {
            _eventLogError.wrappedValue = newValue.sref()
        }
    private var _eventLogError: State<skip.lib.Error?> = State(null)

    /**
     * Has three states, but only true shows the "no recent" message. Both null (not checked yet)
     * and false show "Recent event log achievements are present."
     */
    internal var eventLogIsEmpty: Boolean?
        get() = _eventLogIsEmpty.wrappedValue
        set(newValue) {
            _eventLogIsEmpty.wrappedValue = newValue
        }
    private var _eventLogIsEmpty: State<Boolean?> = State(null)
    /**
     * Used together with inGameAchievementGameCount by inGameAchievementStatus. That status stays
     * "Loading..." until both are non-null.
     */
    internal var inGameAchievementCount: Long?
        get() = _inGameAchievementCount.wrappedValue
        set(newValue) {
            _inGameAchievementCount.wrappedValue = newValue
        }
    internal var inGameAchievementGameCount: Long?
        get() = _inGameAchievementGameCount.wrappedValue
        set(newValue) {
            _inGameAchievementGameCount.wrappedValue = newValue
        }
    private var _inGameAchievementCount: State<Long?> = State(null)
    private var _inGameAchievementGameCount: State<Long?> = State(null)

    /**
     * Null leaves the State Achievements section without any rows. Each id in the list becomes one
     * plain Text row, in list order.
     */
    internal var stateAchievements: Array<String>?
        get() = _stateAchievements.wrappedValue.sref({ this.stateAchievements = it })
        set(newValue) {
            _stateAchievements.wrappedValue = newValue.sref()
        }
    private var _stateAchievements: State<Array<String>?> = State(null)

    internal var stateAchievementError: skip.lib.Error?
        get() = _stateAchievementError.wrappedValue.sref({ this.stateAchievementError = it })
        set(newValue) {
            _stateAchievementError.wrappedValue = newValue.sref()
        }
    private var _stateAchievementError: State<skip.lib.Error?> = State(null)

    /**
     * Backed by AppStorage under the key "devMode", so the value the constructor passes is only
     * the default used when nothing is stored under that key.
     */
    internal var devMode: Boolean
        get() = _devMode.wrappedValue
        set(newValue) {
            _devMode.wrappedValue = newValue
        }
    private var _devMode: AppStorage<Boolean>
    /**
     * Wrapped in Bindable. Its isAuthenticated flag picks the branch of the first section, and its
     * serviceDisplayName labels the section header and most status strings.
     */
    internal var gameServices: SkipGameServices
        get() = _gameServices.wrappedValue
        set(newValue) {
            _gameServices.wrappedValue = newValue
        }
    private var _gameServices: Bindable<SkipGameServices>

    /**
     * Passes null for every State field, so each screen starts out unloaded. The trailing privatep
     * argument keeps this call from matching its own signature and sends it to the private
     * constructor.
     */
    constructor(devMode: Boolean = false, gameServices: SkipGameServices = SkipGameServices.shared): this(devMode, gameServices, null, null, null, null, null, null, null, null, null, privatep = null) {
    }

    private constructor(devMode: Boolean, gameServices: SkipGameServices, gameCenterAchievements: Array<GKAchievement>?, gameCenterAchievementError: skip.lib.Error?, authenticationError: skip.lib.Error?, eventLogError: skip.lib.Error?, eventLogIsEmpty: Boolean?, inGameAchievementCount: Long?, inGameAchievementGameCount: Long?, stateAchievements: Array<String>?, stateAchievementError: skip.lib.Error?, privatep: Nothing?) {
        this._devMode = AppStorage(devMode, "devMode")
        this._gameServices = Bindable(gameServices)
        this._gameCenterAchievements = State(gameCenterAchievements.sref())
        this._gameCenterAchievementError = State(gameCenterAchievementError.sref())
        this._authenticationError = State(authenticationError.sref())
        this._eventLogError = State(eventLogError.sref())
        this._eventLogIsEmpty = State(eventLogIsEmpty)
        this._inGameAchievementCount = State(inGameAchievementCount)
        this._inGameAchievementGameCount = State(inGameAchievementGameCount)
        this._stateAchievements = State(stateAchievements.sref())
        this._stateAchievementError = State(stateAchievementError.sref())
    }

    /**
     * Builds the three sections in a fixed order inside a Form. The modifiers chained after the
     * form attach the title and the three loads run on appear.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Form {
                ComposeBuilder { composectx: ComposeContext ->
                    Section(Text(gameServices.serviceDisplayName)) {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (gameServices.isAuthenticated) {
                                ListClipboardButton("Game Player ID: ${GKLocalPlayer.local.gamePlayerID}").Compose(composectx)
                                // The error is checked first, then the loaded list. If neither is
                                // set, the loads have not finished and a loading line is shown.
                                val e = gameCenterAchievementError
                                if (e != null) {
                                    Text({
                                        val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                        str.appendInterpolation(e.localizedDescription)
                                        LocalizedStringKey(str)
                                    }()).Compose(composectx)
                                } else if (gameCenterAchievements != null) {
                                    Text(gameCenterStatus()).Compose(composectx)
                                } else {
                                    Text({
                                        val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                        str.appendInterpolation(gameServices.serviceDisplayName)
                                        str.appendLiteral(" Achievements: Loading\u2026")
                                        LocalizedStringKey(str)
                                    }()).Compose(composectx)
                                }
                                // The button action cannot suspend, so it starts a main-actor Task
                                // to run the suspending refresh. A tap returns at once, and the
                                // result arrives through the State fields.
                                Button({
                                    val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                    str.appendLiteral("Refresh ")
                                    str.appendInterpolation(gameServices.serviceDisplayName)
                                    str.appendLiteral(" Achievements from Event Log")
                                    LocalizedStringKey(str)
                                }(), action = {
                                    Task(isMainActor = true) {
                                        refreshAchievementsFromEventLog()
                                    }
                                }).Compose(composectx)
                            } else {
                                Text({
                                    val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                    str.appendInterpolation(gameServices.serviceDisplayName)
                                    str.appendLiteral(": Not Authenticated")
                                    LocalizedStringKey(str)
                                }()).Compose(composectx)
                                authenticationError.sref()?.let { e ->
                                    Text({
                                        val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                        str.appendInterpolation(e.localizedDescription)
                                        LocalizedStringKey(str)
                                    }()).Compose(composectx)
                                }
                                // Starts authenticateAndLoadAchievements in its own task. The
                                // branch shown here depends on gameServices.isAuthenticated, not
                                // on anything this button sets.
                                Button(LocalizedStringKey(stringLiteral = "Authenticate"), action = {
                                    authenticate()
                                }).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Section(Text(LocalizedStringKey(stringLiteral = "Event Log"))) {
                        ComposeBuilder { composectx: ComposeContext ->
                            val e = eventLogError
                            // The checks go in order: error, then an explicit true, then the
                            // fallback. A log that has not been checked yet therefore reads as
                            // having achievements present.
                            if (e != null) {
                                Text({
                                    val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                    str.appendLiteral("Could not refresh event log: ")
                                    str.appendInterpolation(e.localizedDescription)
                                    LocalizedStringKey(str)
                                }()).Compose(composectx)
                            } else if (eventLogIsEmpty == true) {
                                Text(LocalizedStringKey(stringLiteral = "There are currently no recent event log achievements.")).Compose(composectx)
                            } else {
                                Text(LocalizedStringKey(stringLiteral = "Recent event log achievements are present.")).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Section(Text(LocalizedStringKey(stringLiteral = "State Achievements"))) {
                        ComposeBuilder { composectx: ComposeContext ->
                            val e = stateAchievementError
                            if (e != null) {
                                Text({
                                    val str = LocalizedStringKey.StringInterpolation(literalCapacity = 0, interpolationCount = 0)
                                    str.appendInterpolation(e.localizedDescription)
                                    LocalizedStringKey(str)
                                }()).Compose(composectx)
                            } else {
                                // This branch is reached only when stateAchievementError is null.
                                // A null or empty id list adds no rows under the header.
                                stateAchievements?.let { ids ->
                                    for (id in ids) {
                                        Text(id).Compose(composectx)
                                    }
                                }
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle(LocalizedStringKey(stringLiteral = "Achievements"))
            .onAppear {
                // Each of the three onAppear handlers starts its own main-actor task. The Game
                // Center, event log and state-achievement loads are launched separately and can
                // finish in any order.
                refreshGameCenterAchievements()
            }
            .onAppear {
                refreshEventLog()
            }
            .onAppear {
                loadStateAchievements()
            }
            .Compose(composectx)
        }
    }

    // The body's loads, each done by its helper file.
    private fun refreshGameCenterAchievements() {
        // Passes the view itself to the loader, running on the main actor.
        Task(isMainActor = true) { loadGameCenterAchievements(this) }
    }

    private fun refreshEventLog() {
        Task(isMainActor = true) { refreshEventLogState(this) }
    }

    private fun loadStateAchievements() {
        Task(isMainActor = true) { loadStateAchievementKeys(this) }
    }

    /**
     * Any Throwable from the load is turned into an error with aserror() and stored in
     * gameCenterAchievementError. The first section then shows that error in place of the status
     * line.
     */
    private suspend fun refreshAchievementsFromEventLog() {
        try {
            loadGameCenterAchievements()
        } catch (error: Throwable) {
            gameCenterAchievementError = error.aserror()
        }
    }

    private fun authenticate() {
        // Wraps the suspending sign-in call in a main-actor Task so the synchronous button action
        // can start it.
        Task(isMainActor = true) { authenticateAndLoadAchievements() }
    }

    internal fun gameCenterStatus(): String {
        // Returns an empty string when the achievements have not loaded. The body calls this only
        // after checking that they are non-null.
        val gameCenterAchievements = gameCenterAchievements.sref() ?: return ""
        var newAchievementCount = 0
        var progressedAchievementCount = 0
        // Counts in one pass. For example, with three achievements (one completed, one at 40%, one
        // at 0%), the result is "Completed 1, Progressed 2 of 3": the completed one counts in both
        // tallies, and the 40% one counts only as progressed.
        for (achievement in gameCenterAchievements.sref()) {
            if (achievement.isCompleted) {
                newAchievementCount += 1
            }
            // Completed achievements count as progressed too
            if (achievement.isCompleted || achievement.percentComplete > 0.0) {
                progressedAchievementCount += 1
            }
        }
        // The service name goes at the front, so the same text works for whichever game service
        // SkipGameServices reports.
        val achievementSystemDisplayName = gameServices.serviceDisplayName
        return "${achievementSystemDisplayName} Achievements: Completed ${newAchievementCount}, Progressed ${progressedAchievementCount} of ${gameCenterAchievements.count}"
    }

    internal fun inGameAchievementStatus(): String {
        // Each count is copied into a local, so the null check and the value used in the string
        // come from the same read.
        val inGameAchievementCount = inGameAchievementCount
        if (inGameAchievementCount == null) {
            return "In-game achievements: Loading..."
        }
        val inGameAchievementGameCount = inGameAchievementGameCount
        if (inGameAchievementGameCount == null) {
            return "In-game achievements: Loading..."
        }
        // For example, counts of 5 and 2 give "In-game achievements: 5 across 2 unique game(s)".
        return "In-game achievements: ${inGameAchievementCount} across ${inGameAchievementGameCount} unique game(s)"
    }

    // Keeps the state holders alive across recompositions.
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable, using the context's stateSaver, keeps the first State holder across
        // recompositions and saved-state restores. Assigning it back into the field makes a newly
        // built view read the remembered value and not a fresh null State.
        val rememberedgameCenterAchievements by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<GKAchievement>?>, Any>) { mutableStateOf(_gameCenterAchievements) }
        _gameCenterAchievements = rememberedgameCenterAchievements

        val rememberedgameCenterAchievementError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_gameCenterAchievementError) }
        _gameCenterAchievementError = rememberedgameCenterAchievementError

        val rememberedauthenticationError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_authenticationError) }
        _authenticationError = rememberedauthenticationError

        val rememberedeventLogError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_eventLogError) }
        _eventLogError = rememberedeventLogError

        val rememberedeventLogIsEmpty by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean?>, Any>) { mutableStateOf(_eventLogIsEmpty) }
        _eventLogIsEmpty = rememberedeventLogIsEmpty

        val rememberedinGameAchievementCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Long?>, Any>) { mutableStateOf(_inGameAchievementCount) }
        _inGameAchievementCount = rememberedinGameAchievementCount

        val rememberedinGameAchievementGameCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Long?>, Any>) { mutableStateOf(_inGameAchievementGameCount) }
        _inGameAchievementGameCount = rememberedinGameAchievementGameCount

        val rememberedstateAchievements by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<String>?>, Any>) { mutableStateOf(_stateAchievements) }
        _stateAchievements = rememberedstateAchievements

        val rememberedstateAchievementError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_stateAchievementError) }
        _stateAchievementError = rememberedstateAchievementError

        // devMode gets the same treatment, so one AppStorage wrapper is reused across
        // recompositions.
        val remembereddevMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_devMode) }
        _devMode = remembereddevMode

        // The environment objects must have been provided by an ancestor (ContentView).
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)!!
        // The !! makes Evaluate throw a NullPointerException if no KeyValueStore object is found
        // in the shared environment values.
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!

        // Hands off to the base Evaluate only after every field has been rebound, so the rest of
        // evaluation sees the remembered holders and the environment objects.
        return super.Evaluate(context, options)
    }
}
