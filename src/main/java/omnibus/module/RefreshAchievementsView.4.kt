/*
 * Renders a settings-style screen that reports achievement status from three sources and lets the
 * user refetch each one: a game-service list, in-game counts and "state" achievements read from a
 * key-value store. Each refresh button clears the matching State-backed property, calls
 * AchievementService.shared, then stores the new result, so the labels in ComposeContent redraw
 * from those properties. Error sections appear only while their error property is non-null, and
 * the event-log error section also offers deleting the log. A devMode flag read from AppStorage
 * adds a raw dump of the key-value store.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import skip.game.services.GKAchievement
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ContentMode
import skip.ui.Environment
import skip.ui.Form
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.VerticalAlignment
import skip.ui.View

internal class RefreshAchievementsView: View {
    /**
     * Sections are emitted in a fixed order: status, fetch buttons, conditional error sections,
     * the dev-only dump, the demo player card and finally the shared output view.
     */
    @Composable override fun ComposeContent(context: ComposeContext) {
        Form {
            Section(content = sref@{
                KotlinUILabel(text = gameCenterStatus())
                KotlinUILabel(text = inGameAchievementStatus())
                // A nil list, whether never fetched or cleared at the start of a refresh, shows as
                // 0 rather than hiding the label.
                val stateAchievementsCount = stateAchievements?.count ?: 0
                val stateAchievementsGameCount = stateAchievements?.let({ it: skip.lib.Array<String> ->
                    it.count.sref()
                }) ?: 0
                KotlinUILabel(text = "State Achievements: ${stateAchievementsCount} across ${stateAchievementsGameCount} unique game(s)")
            }, header = {
                KotlinUILabel(text = "Refresh Achievements")
            }, footer = null)
            Section(content = sref@{
                // Clearing stateAchievements first makes the label drop to 0 while the refresh
                // runs. The result is then rebuilt from the store's keys, not from a return value:
                // only keys starting with "Achievement." are kept and that text is removed, so
                // "Achievement.level1" becomes "level1".
                Button(action = {
                    stateAchievements = null
                    AchievementService.shared.fetchStateAchievements()
                    val newStateAchievements = getSkipKeyValueStore()!!.keys().filter({ it: String ->
                        it.startsWith("Achievement.") as? Boolean ?: false
                    }).map({ it: String ->
                        it.replace("Achievement.", "")
                    })
                    stateAchievements = newStateAchievements
                }, label = sref@{
                    Text(verbatim = "Refresh State Achievements")
                }, role = null)
                // Only a Success result replaces the list. A null result, a Failure and the error
                // closure all leave gameCenterAchievements nil after the reset, so
                // gameCenterStatus returns an empty label.
                Button(action = {
                    gameCenterAchievements = null
                    AchievementService.shared.fetchGameCenterAchievements(callback = { value: GameCenterFetchResult? ->
                        when (value) {
                            null -> { }
                            is GameCenterFetchResult.Success -> {
                                val newAchievements = value.achievements
                                gameCenterAchievements = newAchievements
                            }
                            is GameCenterFetchResult.Failure -> { }
                        }
                    }, error = { it ->
                        Unit
                    })
                }, label = sref@{
                    Text(verbatim = "Refresh Game Center Achievements")
                }, role = null)
                // The in-game refresh button is offered only when getServiceName() returns exactly
                // "Apple". For any other service, the in-game counts can only be refreshed
                // elsewhere.
                if (getServiceName() == "Apple") {
                    Button(action = {
                        startInGameAchievementsFetch()
                    }, label = sref@{
                        Text(verbatim = "Refresh In-Game Achievements")
                    }, role = null)
                }
            }, header = {
                KotlinUILabel(text = "Perform Fetch")
            }, footer = {
                Text(verbatim = "In-game achievements are refreshed on every launch. The refresh buttons are for manually requesting it. This process can take several minutes to process all the game data.")
            })
            // Each error section is built only while its error is non-null. It shows the error's
            // localizedDescription, and the optional let skips the label when that description is
            // null.
            if (authenticationError != null) {
                Section(content = sref@{
                    authenticationError!!.localizedDescription.sref()?.let { it ->
                        KotlinUILabel(text = it)
                    }
                }, header = {
                    KotlinUILabel(text = "Game Center Authentication Error")
                }, footer = {
                    KotlinUILabel(text = "This error can be generated if your device is not currently logged in to Game Center or if you are testing with a Simulator.")
                })
            }
            if (gameCenterAchievementError != null) {
                Section(content = sref@{
                    gameCenterAchievementError!!.localizedDescription.sref()?.let { it ->
                        KotlinUILabel(text = it)
                    }
                }, header = {
                    KotlinUILabel(text = "Error refreshing Game Center Achievements")
                }, footer = null)
            }
            if (stateAchievementError != null) {
                Section(content = sref@{
                    stateAchievementError!!.localizedDescription.sref()?.let { it ->
                        KotlinUILabel(text = it)
                    }
                }, header = {
                    KotlinUILabel(text = "Error refreshing State Achievements")
                }, footer = {
                    Text(verbatim = "If refreshing State Achievements continues to fail, try reinstalling the app, the state gets wiped during the reinstall.")
                })
            }
            if (eventLogError != null) {
                Section(content = sref@{
                    eventLogError!!.localizedDescription.sref()?.let { it ->
                        KotlinUILabel(text = it)
                    }
                }, header = {
                    KotlinUILabel(text = "Existing Achievements")
                }, footer = {
                    KotlinUILabel(text = "The Event Log file may have been corrupted. This can happen when running an app from Xcode where it forcefully closes, or with an abrupt system termination. Deleting the log will reset your achievements.")
                })
                // Within the destructive action, the order matters: resetting eventLogError to
                // null removes this whole block on the next composition. After the delete,
                // eventLogIsEmpty is read back from the service, not assumed to be true.
                Section(content = {
                    Button(action = {
                        eventLogIsEmpty = null
                        eventLogError = null
                        AchievementService.shared.deleteEventLog()
                        eventLogIsEmpty = AchievementService.shared.isEventLogEmpty
                    }, label = {
                        Text(verbatim = "Delete Achievements Event Log")
                    }, role = ButtonRole.destructive)
                }, header = {
                    KotlinUILabel(text = "DELETE ACHIEVEMENTS EVENT LOG")
                }, footer = null)
            }
            // This section appears only when the AppStorage "devMode" flag is true. If
            // getSkipKeyValueStore() returns null, the section shows only its header.
            if (devMode) {
                Section(content = sref@{
                    val keyValueStore = getSkipKeyValueStore()
                    if (keyValueStore != null) {
                        Text(verbatim = "${keyValueStore.dictionaryRepresentation()}")
                    }
                }, header = {
                    KotlinUILabel(text = "Event Log Content")
                }, footer = null)
            }
            Section(content = sref@{
                // The artwork is resizable with an ideal 150 by 150 frame, and the fit content
                // mode keeps its aspect ratio inside that box.
                Image("app2_artwork")
                    .resizable()
                    .frame(idealWidth = 150.0.sref(), idealHeight = 150.0.sref())
                    .aspectRatio(contentMode = ContentMode.FIT.sref())
                HStack(content = sref@{
                    Text(verbatim = "demo_player")
                    KotlinUILabel(modifier = Modifier.colorMultiply(Color.gray), text = " - ")
                    Text(verbatim = "player@demo.example")
                }, verticalAlignment = VerticalAlignment.center)
            }, header = {
                HStack(content = sref@{
                    KotlinUILabel(text = "Demo Game - For Testing Purposes")
                    KotlinUILabel(modifier = Modifier.colorMultiply(Color.gray), text = " - v1.0.0")
                }, verticalAlignment = VerticalAlignment.center)
            }, footer = null)
            // The shared output view is appended last, inside the same Form, so it scrolls with
            // the rest of the screen.
            Output.shared.gameOutputView()
        }.navigationTitle("Refresh Achievements").Compose(context)
    }
    /**
     * These environment values are read through wrappedValue, which is nullable, so nothing shown
     * in this class relies on them being present.
     */
    internal var _gameEventLog: Environment<GameEventLog> = Environment<GameEventLog>()
    internal val gameEventLog: GameEventLog?
        get() = _gameEventLog.wrappedValue
    internal var _keyValueStore: Environment<KeyValueStore> = Environment<KeyValueStore>()
    internal val keyValueStore: KeyValueStore?
        get() = _keyValueStore.wrappedValue
    /**
     * Each State-backed property pairs a private-style State wrapper with an accessor. The setter
     * writes into the wrapper that ComposeContent reads, and null means "not loaded yet" or "no
     * error".
     */
    internal var _gameCenterAchievements: State<skip.lib.Array<GKAchievement>?> = State(null)
    internal var gameCenterAchievements: skip.lib.Array<GKAchievement>?
        get() = _gameCenterAchievements.wrappedValue.sref({ this.gameCenterAchievements = it })
        set(newValue) {
            _gameCenterAchievements.wrappedValue = newValue.sref()
        }
    internal var _gameCenterAchievementError: State<skip.lib.Error?> = State(null)
    internal var gameCenterAchievementError: skip.lib.Error?
        get() = _gameCenterAchievementError.wrappedValue.sref({ this.gameCenterAchievementError = it })
        set(newValue) {
            _gameCenterAchievementError.wrappedValue = newValue.sref()
        }
    internal var _authenticationError: State<skip.lib.Error?> = State(null)
    internal var authenticationError: skip.lib.Error?
        get() = _authenticationError.wrappedValue.sref({ this.authenticationError = it })
        set(newValue) {
            _authenticationError.wrappedValue = newValue.sref()
        }
    internal var _eventLogError: State<skip.lib.Error?> = State(null)
    internal var eventLogError: skip.lib.Error?
        get() = _eventLogError.wrappedValue.sref({ this.eventLogError = it })
        set(newValue) {
            _eventLogError.wrappedValue = newValue.sref()
        }
    /**
     * This value is set only by the delete-log action. It is null from the start of that action
     * until isEventLogEmpty is read back.
     */
    internal var _eventLogIsEmpty: State<Boolean?> = State(null)
    internal var eventLogIsEmpty: Boolean?
        get() = _eventLogIsEmpty.wrappedValue
        set(newValue) {
            _eventLogIsEmpty.wrappedValue = newValue.sref()
        }
    /**
     * Together with inGameAchievementGameCount, this drives inGameAchievementStatus, and nothing
     * in this class assigns either count.
     */
    internal var _inGameAchievementCount: State<Long?> = State(null)
    internal var inGameAchievementCount: Long?
        get() = _inGameAchievementCount.wrappedValue
        set(newValue) {
            _inGameAchievementCount.wrappedValue = newValue.sref()
        }
    internal var _inGameAchievementGameCount: State<Long?> = State(null)
    internal var inGameAchievementGameCount: Long?
        get() = _inGameAchievementGameCount.wrappedValue
        set(newValue) {
            _inGameAchievementGameCount.wrappedValue = newValue.sref()
        }
    /**
     * Holds the key names with the "Achievement." prefix removed. It is null before the first
     * refresh and during each refresh.
     */
    internal var _stateAchievements: State<skip.lib.Array<String>?> = State(null)
    internal var stateAchievements: skip.lib.Array<String>?
        get() = _stateAchievements.wrappedValue.sref({ this.stateAchievements = it })
        set(newValue) {
            _stateAchievements.wrappedValue = newValue.sref()
        }
    internal var _stateAchievementError: State<skip.lib.Error?> = State(null)
    internal var stateAchievementError: skip.lib.Error?
        get() = _stateAchievementError.wrappedValue.sref({ this.stateAchievementError = it })
        set(newValue) {
            _stateAchievementError.wrappedValue = newValue.sref()
        }
    /**
     * Builds the game-service status line from the fetched list and returns an empty string while
     * the list is null. For example, with one completed achievement, one at 40 percent and one at
     * 0, the line reads "Completed 1, Progressed 2 of 3".
     */
    internal fun gameCenterStatus(): String {
        val gameCenterAchievements = gameCenterAchievements.sref() ?: return ""
        var newAchievementCount = 0
        var progressedAchievementCount = 0
        for (achievement in gameCenterAchievements.sref()) {
            if (achievement.isCompleted) {
                newAchievementCount += 1
            }
            // Completed achievements count as progressed too
            if (achievement.isCompleted || achievement.percentComplete > 0.0) {
                progressedAchievementCount += 1
            }
        }
        // The service label comes from getGameServices(), so the wording follows whichever service
        // is active, not a fixed name.
        val achievementSystemDisplayName = getGameServices().serviceDisplayName
        return "${achievementSystemDisplayName} Achievements: Completed ${newAchievementCount}, Progressed ${progressedAchievementCount} of ${gameCenterAchievements.count}"
    }
    /**
     * Shows the loading text until both counts are non-null. The local copies let Kotlin treat the
     * Long values as non-null. With counts of 12 and 4, the line reads "12 across 4 unique
     * game(s)".
     */
    internal fun inGameAchievementStatus(): String {
        val inGameAchievementCount = inGameAchievementCount
        if (inGameAchievementCount == null) {
            return "In-game achievements: Loading..."
        }
        val inGameAchievementGameCount = inGameAchievementGameCount
        if (inGameAchievementGameCount == null) {
            return "In-game achievements: Loading..."
        }
        return "In-game achievements: ${inGameAchievementCount} across ${inGameAchievementGameCount} unique game(s)"
    }
    /**
     * The flag is kept under the AppStorage key "devMode" and only gates the key-value store dump
     * section.
     */
    internal var _devMode: AppStorage<Boolean> = AppStorage("devMode")
    internal val devMode: Boolean
        get() = _devMode.wrappedValue
}
