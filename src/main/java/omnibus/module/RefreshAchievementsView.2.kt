/*
 * Renders a view that shows the status of an event log and of recorded state achievements, and
 * offers buttons that start asynchronous work through AppService.SingletonService(). The two
 * section builders branch on nullable state: an error wins, then a loaded value, and null means a
 * loading message. The action methods first set that state back to null, so the loading message
 * shows until new data is assigned. Every label is built as a LocalizedStringKey by interpolating
 * the game service's display name or an error description.
 */
package omnibus.module

import skip.foundation.UserDefaults
import skip.game.services.SkipGameServices
import skip.lib.Array
import skip.lib.Error
import skip.lib.Task
import skip.ui.Bindable
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.LocalizedStringKey
import skip.ui.Text
import skip.ui.View
import skip.ui.linvokeComposable

class RefreshAchievementsView : View {
    /**
     * Bound to the shared SkipGameServices instance; the gameServices property reads and writes
     * through wrappedValue.
     */
    private var _gameServices: Bindable<SkipGameServices> = Bindable(SkipGameServices.shared)

    private var gameServices: SkipGameServices
        get() = _gameServices.wrappedValue
        set(newValue) {
            _gameServices.wrappedValue = newValue
        }

    private fun notAuthenticatedLabel(): LocalizedStringKey {
        // Produces the service display name followed by " not authenticated", for example "X not
        // authenticated".
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendInterpolation(gameServices.serviceDisplayName)
        str.appendLiteral(" not authenticated")
        return LocalizedStringKey(str)
    }

    private fun gameCenterErrorMessage(error: Error): LocalizedStringKey {
        // The key holds only the error's localizedDescription, with no prefix. The other two
        // error-message builders do the same.
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendInterpolation(error.localizedDescription)
        return LocalizedStringKey(str)
    }

    private fun refreshAuthentication() {
        // Fire-and-forget: nothing here waits for the refresh or reads its result.
        Task(true) {
            AppService.SingletonService().refreshAuthentication()
        }
    }

    // Event log section: the load error, the log status with backup refresh actions, or a loading message
    private fun eventLogContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                // An error hides everything else in the section, including the refresh buttons.
                val error = eventLogError
                if (error != null) {
                    Text(eventLogErrorMessage(error)).Compose(composectx)
                } else {
                    val isEmpty = eventLogIsEmpty
                    // eventLogIsEmpty has three states: null shows the loading text, true shows
                    // the empty message, and false shows inGameAchievementStatus().
                    if (isEmpty != null) {
                        if (isEmpty) {
                            Text(LocalizedStringKey("Event log is empty")).Compose(composectx)
                        } else {
                            Text(inGameAchievementStatus()).Compose(composectx)
                        }
                        // Refresh buttons appear only after a load has finished and only when the
                        // service is authenticated. The combined refresh is further limited to
                        // devMode.
                        if (gameServices.isAuthenticated) {
                            if (devMode) {
                                Button(refreshEventLogAndAchievementsLabel(), { refreshEventLogAndAchievements() }).Compose(composectx)
                            }
                            Button(refreshEventLogLabel(), { refreshEventLog() }).Compose(composectx)
                        }
                        Unit
                    } else {
                        Text(LocalizedStringKey("Loading event log\u2026")).Compose(composectx)
                    }
                }
            }
            ComposeResult.ok
        }
    }

    private fun eventLogErrorMessage(error: Error): LocalizedStringKey {
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendInterpolation(error.localizedDescription)
        return LocalizedStringKey(str)
    }

    private fun refreshEventLogAndAchievementsLabel(): LocalizedStringKey {
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendLiteral("Refresh Event Log and ")
        // The display name is inserted twice, so a name X gives "Refresh Event Log and X
        // Achievements from X Backup".
        str.appendInterpolation(gameServices.serviceDisplayName)
        str.appendLiteral(" Achievements from ")
        str.appendInterpolation(gameServices.serviceDisplayName)
        str.appendLiteral(" Backup")
        return LocalizedStringKey(str)
    }

    private fun refreshEventLogAndAchievements() {
        // Both values are nulled before the task starts, so the sections show loading state right
        // after the tap.
        eventLogIsEmpty = null
        gameCenterAchievements = null
        Task(true) {
            // Authentication is checked again inside the task, since it can change between the tap
            // and the task running. The event log is updated before the achievements are
            // refreshed.
            if (gameServices.isAuthenticated) {
                AppService.SingletonService().updateLocalEventLogFromCloud()
                AppService.SingletonService().refreshGameServicesAchievements()
            }
        }
    }

    private fun refreshEventLogLabel(): LocalizedStringKey {
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendLiteral("Refresh Event Log from ")
        str.appendInterpolation(gameServices.serviceDisplayName)
        str.appendLiteral(" Backup")
        return LocalizedStringKey(str)
    }

    private fun refreshEventLog() {
        eventLogIsEmpty = null
        // The cached service achievements are cleared here too, even though only the event log is
        // reloaded.
        gameCenterAchievements = null
        Task(true) {
            if (gameServices.isAuthenticated) {
                AppService.SingletonService().updateLocalEventLogFromCloud()
            }
        }
    }

    // State achievements section: the load error, the recorded achievements' actions, or a loading message
    private fun stateAchievementsContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val error = stateAchievementError
                if (error != null) {
                    Text(stateAchievementErrorMessage(error)).Compose(composectx)
                } else {
                    val achievements = stateAchievements
                    if (achievements != null) {
                        // The buttons appear only for a non-empty list. Reset is limited to
                        // devMode and receives the list captured at render time.
                        if (achievements.isEmpty) {
                            Text(LocalizedStringKey("No recorded state achievements")).Compose(composectx)
                        } else {
                            if (devMode) {
                                Button(LocalizedStringKey("Reset State Achievements"), { resetStateAchievements(achievements) }).Compose(composectx)
                            }
                            Button(LocalizedStringKey("Migrate State Achievements to Event Log"), { migrateStateAchievements() }).Compose(composectx)
                        }
                    } else {
                        Text(LocalizedStringKey("Loading state achievements\u2026")).Compose(composectx)
                    }
                }
            }
            ComposeResult.ok
        }
    }

    private fun stateAchievementErrorMessage(error: Error): LocalizedStringKey {
        val str = LocalizedStringKey.StringInterpolation(0, 0)
        str.appendInterpolation(error.localizedDescription)
        return LocalizedStringKey(str)
    }

    private fun resetStateAchievements(achievements: Array<String>) {
        Task(true) {
            AppService.SingletonService().resetStateAchievements(achievementIDs = achievements)
            // Runs after the reset call returns, so the section shows its loading text until the
            // states are assigned again.
            stateAchievements = null
        }
    }

    private fun migrateStateAchievements() {
        Task(true) {
            AppService.SingletonService().migrateStateAchievementsToSyncService()
        }
    }

    private fun refreshStateAchievements() {
        Task(true) {
            stateAchievements = UserDefaults.standard.asyncAchievementStates()
            // The error is cleared only after the new states are assigned, so a stale error no
            // longer hides the fresh list.
            stateAchievementError = null
        }
    }

    private fun loadEventLog() {
        // Unlike refreshEventLog, this clears no state and does not check authentication first.
        Task(true) {
            AppService.SingletonService().updateLocalEventLogFromCloud()
        }
    }

    private fun loadGameCenterAchievements() {
        Task(true) {
            AppService.SingletonService().refreshGameServicesAchievements()
        }
    }
}
