/*
 * Holds the inputs and results for refreshing achievements as observable view state: two values
 * come from the environment, nine are local State slots and one is a persisted flag. Each property
 * is a plain getter and setter over the wrapper declared just after it, reading and writing its
 * wrappedValue, so every assignment goes through that wrapper. Array and error values pass through
 * sref() in both directions, while Boolean and Long values pass through unchanged.
 */
package omnibus.module

import skip.game.services.GKAchievement
import skip.lib.Array
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Environment
import skip.ui.State
import skip.ui.View

class RefreshAchievementsView: View {
    /**
     * Reads resolve through _gameEventLog, so the value is whichever GameEventLog the enclosing
     * environment supplies.
     */
    internal var gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }
    /**
     * Created without an initial value; the GameEventLog is taken from the environment.
     */
    internal var _gameEventLog = Environment<GameEventLog>()
    internal var keyValueStore: KeyValueStore
        get() = _keyValueStore.wrappedValue
        set(newValue) {
            _keyValueStore.wrappedValue = newValue
        }
    internal var _keyValueStore = Environment<KeyValueStore>()
    internal var gameCenterAchievements: Array<GKAchievement>?
        get() = _gameCenterAchievements.wrappedValue.sref()
        set(newValue) {
            _gameCenterAchievements.wrappedValue = newValue.sref()
        }
    /**
     * Starts as null, so readers must treat null as no achievement list being held.
     */
    internal var _gameCenterAchievements: State<Array<GKAchievement>?> = State(null)
    internal var gameCenterAchievementError: skip.lib.Error?
        get() = _gameCenterAchievementError.wrappedValue.sref()
        set(newValue) {
            _gameCenterAchievementError.wrappedValue = newValue.sref()
        }
    internal var _gameCenterAchievementError: State<skip.lib.Error?> = State(null)
    internal var authenticationError: skip.lib.Error?
        get() = _authenticationError.wrappedValue.sref()
        set(newValue) {
            _authenticationError.wrappedValue = newValue.sref()
        }
    internal var _authenticationError: State<skip.lib.Error?> = State(null)
    internal var eventLogError: skip.lib.Error?
        get() = _eventLogError.wrappedValue.sref()
        set(newValue) {
            _eventLogError.wrappedValue = newValue.sref()
        }
    internal var _eventLogError: State<skip.lib.Error?> = State(null)
    /**
     * A three-way value: null until something assigns it, then true or false.
     */
    internal var eventLogIsEmpty: Boolean?
        get() = _eventLogIsEmpty.wrappedValue
        set(newValue) {
            _eventLogIsEmpty.wrappedValue = newValue
        }
    internal var _eventLogIsEmpty: State<Boolean?> = State(null)
    /**
     * Both counts start as null rather than zero, so an unset count stays distinguishable from a
     * stored 0.
     */
    internal var inGameAchievementCount: Long?
        get() = _inGameAchievementCount.wrappedValue
        set(newValue) {
            _inGameAchievementCount.wrappedValue = newValue
        }
    internal var _inGameAchievementCount: State<Long?> = State(null)
    internal var inGameAchievementGameCount: Long?
        get() = _inGameAchievementGameCount.wrappedValue
        set(newValue) {
            _inGameAchievementGameCount.wrappedValue = newValue
        }
    internal var _inGameAchievementGameCount: State<Long?> = State(null)
    /**
     * Unlike gameCenterAchievements, this list holds plain strings rather than GKAchievement
     * objects, and it also starts as null.
     */
    internal var stateAchievements: Array<String>?
        get() = _stateAchievements.wrappedValue.sref()
        set(newValue) {
            _stateAchievements.wrappedValue = newValue.sref()
        }
    internal var _stateAchievements: State<Array<String>?> = State(null)
    internal var stateAchievementError: skip.lib.Error?
        get() = _stateAchievementError.wrappedValue.sref()
        set(newValue) {
            _stateAchievementError.wrappedValue = newValue.sref()
        }
    internal var _stateAchievementError: State<skip.lib.Error?> = State(null)
    internal var devMode: Boolean
        get() = _devMode.wrappedValue
        set(newValue) {
            _devMode.wrappedValue = newValue
        }
    /**
     * Persisted in app storage under the key "devMode" and false when nothing is stored, so unlike
     * the State slots it outlives this view.
     */
    internal var _devMode: AppStorage<Boolean> = AppStorage(false, "devMode")
}
