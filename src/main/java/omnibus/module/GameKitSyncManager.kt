package omnibus.module

import skip.firebase.analytics.Analytics
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.String
import skip.game.services.GKAchievementDescription
import skip.game.services.GKLocalPlayer
import skip.game.services.GKSavedGame
import skip.lib.Array
import skip.lib.Async
import skip.lib.FloatingPointRoundingRule
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.joined
import skip.lib.rounded
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

/**
 * Keeps a key-value store and an optional game event log in step with the signed-in player's Game
 * Services saved games: a fetch pulls each remote save in, and writes of the event log go back out
 * through a one-second debounce.
 */
class GameKitSyncManager : Observable {
    /**
     * When this is null, syncSavedGame skips every save except the event log, which goes through
     * gameEventLog instead.
     */
    private var _keyValueStore: Observed<KeyValueStore?> = Observed<KeyValueStore?>(null)
    private var keyValueStore: KeyValueStore?
        get() = _keyValueStore.wrappedValue
        set(newValue) {
            _keyValueStore.wrappedValue = newValue
        }
    /**
     * May start as null and be supplied later through setGameEventLog; each save, merge and
     * conflict step reads it at the moment it runs.
     */
    private var _gameEventLog: Observed<GameEventLog?> = Observed<GameEventLog?>(null)
    private var gameEventLog: GameEventLog?
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }
    /**
     * Holds at most one pending save; each saveEventLogToGameKit call cancels and replaces it.
     */
    private var _saveDebounceTask: Observed<Task<Unit>?> = Observed<Task<Unit>?>(null)
    private var saveDebounceTask: Task<Unit>?
        get() = _saveDebounceTask.wrappedValue
        set(newValue) {
            _saveDebounceTask.wrappedValue = newValue
        }
    /**
     * In seconds; it is turned into nanoseconds for Task.sleep, so 1.0 gives 1_000_000_000.
     */
    private val saveDebounceInterval: Double = 1.0
    /**
     * Guards fetchAndSyncSavedGames against overlapping runs; only the call that set it to true
     * clears it.
     */
    internal var _isSyncing: Observed<Boolean> = Observed<Boolean>(false)
    internal var isSyncing: Boolean
        get() = _isSyncing.wrappedValue
        set(newValue) {
            _isSyncing.wrappedValue = newValue
        }
    /**
     * Set only when a full fetch-and-sync pass finishes without throwing.
     */
    internal var _lastSynchronized: Observed<Date?> = Observed<Date?>(null)
    internal var lastSynchronized: Date?
        get() = _lastSynchronized.wrappedValue.sref({ this.lastSynchronized = it })
        set(newValue) {
            _lastSynchronized.wrappedValue = newValue.sref()
        }

    /// Reference names of the achievements Game Services knows, loaded when the player signs in.
    internal var achievementIDs: Array<String>
        get() = _achievementIDs.wrappedValue.sref({ this.achievementIDs = it })
        set(newValue) {
            _achievementIDs.wrappedValue = newValue.sref()
        }
    internal var _achievementIDs: Observed<Array<String>> = Observed(arrayOf())

    constructor(keyValueStore: KeyValueStore, gameEventLog: GameEventLog? = null) {
        this._keyValueStore = Observed<KeyValueStore?>(keyValueStore)
        this._gameEventLog = Observed<GameEventLog?>(gameEventLog)
    }

    /**
     * Replaces any earlier log; pending and later saves export whichever log is set when they run.
     */
    internal fun setGameEventLog(gameEventLog: GameEventLog) {
        this.gameEventLog = gameEventLog
    }

    /**
     * Debounces uploads. Three calls 0.3 s apart cancel the first two tasks, so one save runs
     * about 1 s after the last call. The call returns at once and does not wait for the upload.
     */
    internal suspend fun saveEventLogToGameKit(): Unit = MainActor.run {
        // Cancel any pending save
        saveDebounceTask?.cancel()

        // Create debounced save task
        saveDebounceTask = Task<Unit>(isMainActor = true) l@{
            try {
                Task.sleep(nanoseconds = (saveDebounceInterval * 1_000_000_000).toULong())
            } catch (error: Throwable) {
                error.aserror()
                return@l
            }

            performSaveEventLogToGameKit()
        }
    }

    /**
     * Exports the whole event log and writes it under eventsFileName. It does nothing when the
     * player is signed out or there is no log. Errors are recorded, not thrown, because this runs
     * inside a detached task.
     */
    private suspend fun performSaveEventLogToGameKit(): Unit = MainActor.run l@{
        if (!skipGameServicesIsAuthenticated()) {
            return@l
        }
        val eventLog = gameEventLog
        if (eventLog === null) {
            _logger.warning(LogMessage("GameKitSyncManager No gameEventLog to save"))
            return@l
        }

        try {
            val data = eventLog.exportToData()
            _logger.info(LogMessage("GameKitSyncManager Saving event log to GameKit"))

            GKLocalPlayer.local.saveGameData(data, GameKitSyncManager.eventsFileName)

            _logger.info(LogMessage("GameKitSyncManager Saved event log to GameKit"))
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING")
            val error = error.aserror()
            recordError(_logger, error, "GameKitSyncManager Error saving event log")
        }
    }

    suspend fun fetchAndSyncSavedGames(): Unit = MainActor.run {
        // Stays null if the collision check throws, so the finally block cannot clear the flag
        // that belongs to the sync already running.
        var resetSyncing: (() -> Unit)? = null
        try {
            // Prevent concurrent syncs
            if (isSyncing) {
                throw GameKitSyncCollision.alreadyInProgress
            }

            isSyncing = true
            resetSyncing = { isSyncing = false }

            _logger.info(LogMessage("GameKitSyncManager Fetching saved games from GameKit"))

            val localPlayer = GKLocalPlayer.local
            // When several versions share a name, resolveConflicts supplies the single Data that
            // replaces them.
            val savedGames = localPlayer.fetchSavedGamesResolvingConflicts { name, first, rest ->
                Async.run { resolveConflicts(name, first, rest) }
            }
            _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("GameKitSyncManager Fetched ")
                appendInterpolation(savedGames.count)
                appendLiteral(" saved games from GameKit")
            }))

            // Sync each saved game into the local store
            var hasRemoteEventLog = false
            // Saves are handled one at a time. An error thrown by syncEventLog ends the loop and
            // skips the lastSynchronized update.
            for (savedGame in savedGames.sref()) {
                if (savedGame.name == GameKitSyncManager.eventsFileName) {
                    hasRemoteEventLog = true
                }
                syncSavedGame(savedGame)
            }

            // If local event log exists but remote doesn't, push it up
            if (!hasRemoteEventLog && gameEventLog != null) {
                _logger.info(LogMessage("GameKitSyncManager No remote event log found, uploading local data"))
                // Only schedules the debounced upload, which runs about a second later, after this
                // method may have returned.
                saveEventLogToGameKit()
            }

            lastSynchronized = Date()
            _logger.info(LogMessage("GameKitSyncManager Finished fetching and syncing saved games"))
        } finally {
            resetSyncing?.invoke()
        }
    }

    /**
     * Applies one remote save to the local store. It skips the save when the player is signed out,
     * when a name or date is missing, or when the local copy is at least as new.
     */
    private suspend fun syncSavedGame(savedGame: GKSavedGame): Unit = MainActor.run l@{
        if (!skipGameServicesIsAuthenticated()) {
            return@l
        }
        val name = savedGame.name
        val modificationDate = savedGame.modificationDate.sref()

        if (name === null || modificationDate === null) {
            _logger.warning(LogMessage("GameKitSyncManager Saved game missing name or modification date"))
            return@l
        }

        // Special handling for event log
        if (name == GameKitSyncManager.eventsFileName) {
            syncEventLog(savedGame)
            return@l
        }

        val store = keyValueStore
        if (store === null) {
            return@l
        }

        // Check if the local data is older than the remote data
        val localModified = store.getLastModified(name)

        // Truncate remote modificationDate to whole seconds before comparing
        val modificationDateTruncated = modificationDate.timeIntervalSince1970.rounded(FloatingPointRoundingRule.down)

        // With no local date recorded, the remote data is always loaded.
        if (localModified != null && localModified.timeIntervalSince1970 >= modificationDateTruncated) {
            _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("GameKitSyncManager Local data for '")
                appendInterpolation(name)
                appendLiteral("' is newer or same (")
                appendInterpolation(localModified)
                appendLiteral(" >= ")
                appendInterpolation(modificationDate)
                appendLiteral("), skipping")
            }))
            return@l
        }

        // Load data from the saved game
        val data: Data = try {
            savedGame.loadData()
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING")
            val error = error.aserror()
            _logger.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("GameKitSyncManager Error loading data for '")
                appendInterpolation(name)
                appendLiteral("' from GameKit: ")
                appendInterpolation(error)
            }))
            recordError(_logger, error, "GameKitSyncManager Error loading data for '${name}' from GameKit")
            return@l
        }

        _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("GameKitSyncManager Syncing '")
            appendInterpolation(name)
            appendLiteral("' from GameKit (modified: ")
            appendInterpolation(modificationDate)
            appendLiteral(", newer than ")
            appendInterpolation(localModified?.toString() ?: "nil")
            appendLiteral(")")
        }))

        // Store the loaded data locally with the remote modification date
        val value = String(data, StringEncoding.utf8)!!
        // Storing the remote date here means the next sync's getLastModified returns it, so the
        // comparison above skips this same save.
        store.set(value, name, modificationDate)
    }

    /**
     * loadData and mergeFrom errors are not caught here. They propagate through
     * fetchAndSyncSavedGames to sync, which records them.
     */
    private suspend fun syncEventLog(savedGame: GKSavedGame): Unit = MainActor.run l@{
        val eventLog = gameEventLog
        if (eventLog === null) {
            _logger.warning(LogMessage("GameKitSyncManager No gameEventLog to sync"))
            return@l
        }

        // Load the remote event log data
        val data = savedGame.loadData()
        _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("GameKitSyncManager Merging event log from GameKit (")
            appendInterpolation(data.count)
            appendLiteral(" bytes)")
        }))

        // Merge remote data into local log; returns true only if local state changed
        val changed = eventLog.mergeFrom(data)

        if (!changed) {
            _logger.info(LogMessage("GameKitSyncManager No changes from merge, skipping save to GameKit"))
            return@l
        }

        // Save the merged result back to GameKit
        _logger.info(LogMessage("GameKitSyncManager Changes detected, saving merged state back to GameKit"))
        // Pushes the merged result so the remote copy picks up local events that the remote
        // lacked.
        saveEventLogToGameKit()
    }

    /**
     * The returned Data becomes the single resolved content for the conflicted name. A thrown
     * error aborts the fetch that asked for resolution.
     */
    private suspend fun resolveConflicts(name: String, first: GKSavedGame, rest: Array<GKSavedGame>): Data = MainActor.run fn@{
        val allSaves = (arrayOf(first) + rest).sref()
        _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("GameKitSyncManager Resolving ")
            appendInterpolation(allSaves.count)
            appendLiteral(" conflicts for '")
            appendInterpolation(name)
            appendLiteral(": ")
            appendInterpolation(allSaves.map { "${it}" }.joined(separator = ", "))
            appendLiteral("'")
        }))

        // Get current time for conflict analytics
        val currentTime = Date().timeIntervalSince1970.toLong()

        // Log all save entries associated with conflict for analytics
        for (saveEntry in allSaves.sref()) {
            // An undated version is reported as distantPast rather than being left out of
            // analytics.
            val conflictedModificationDate = saveEntry.modificationDate ?: Date.distantPast
            val modificationTimestamp = conflictedModificationDate.timeIntervalSince1970.toLong()
            // One event per conflicting version. Every event in a batch carries the same
            // save_count_in_callback and conflicted_timestamp.
            Analytics.logEvent("gamekit_saved_game_conflict", dictionaryOf(
                Tuple2("game_player_id", GKLocalPlayer.local.gamePlayerID),
                Tuple2("conflicted_name", saveEntry.name ?: "unknown"),
                Tuple2("device_name", saveEntry.deviceName ?: "unknown"),
                Tuple2("modification_timestamp", modificationTimestamp),
                Tuple2("conflicted_timestamp", currentTime),
                Tuple2("save_count_in_callback", allSaves.count)
            ))
        }

        // SPECIAL CASE: Event log merges all remote versions
        if (name == GameKitSyncManager.eventsFileName) {
            val eventLog = gameEventLog
            if (eventLog === null) {
                _logger.warning(LogMessage("GameKitSyncManager No gameEventLog for conflict resolution"))
                // Without a log there is nothing to merge into, so resolution fails instead of
                // picking one version.
                throw AppError("GameKitSyncManager No gameEventLog for conflict resolution")
            }

            _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("GameKitSyncManager Resolving ")
                appendInterpolation(allSaves.count)
                appendLiteral(" event log conflicts by merging all")
            }))

            // Merge ALL remote versions first
            for (save in allSaves.sref()) {
                val data = save.loadData()
                // The changed flag is ignored, because the export below is returned whether or not
                // anything changed.
                eventLog.mergeFrom(data)
            }

            _logger.info(LogMessage("GameKitSyncManager Event log conflicts resolved"))
            // Export the fully merged log
            val resolvedData = eventLog.exportToData()
            return@fn resolvedData
        }

        // DEFAULT CASE: keep the save with the newest modification date
        val newest = allSaves.max { lhs, rhs ->
            (lhs.modificationDate ?: Date.distantPast) < (rhs.modificationDate ?: Date.distantPast)
        } ?: first

        // The log line is written only when the winner has a date; an undated winner is still
        // returned below.
        if (newest.modificationDate.sref() != null) {
            _logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("GameKitSyncManager Keeping newest version of conflicted ")
                appendInterpolation(name)
                appendLiteral(" with date: ")
                appendInterpolation(newest)
            }))
        }

        // As the last expression of the block, this loaded data is the method's result.
        newest.loadData()
    }

    /// Fetches and merges the saved games when signed in; a sync already running or a failure is
    /// only logged.
    internal suspend fun sync() {
        if (!skipGameServicesIsAuthenticated()) {
            return
        }
        try {
            fetchAndSyncSavedGames()
        } catch (_: GameKitSyncCollision.AlreadyInProgressCase) {
            _logger.debug(LogMessage("GameKitSyncManager sync already in progress"))
        } catch (error: Throwable) {
            recordError(_logger, error.aserror(), "GameKitSyncManager Error fetching and syncing saved games")
        }
    }

    /// After sign-in: learn the achievement ids, sync the saved games, then report progress.
    internal suspend fun handleAuthenticated() {
        try {
            // A failure here is recorded and leaves the previous ids in place. It does not stop
            // the sync below.
            achievementIDs = Array(GKAchievementDescription.loadAchievementDescriptions().map { it.identifier })
        } catch (error: Throwable) {
            recordError(_logger, error.aserror(), "GameKitSyncManager Error loading achievement descriptions")
        }
        // Runs before computeAchievementsToUnlock so events merged from the remote log are
        // counted. It returns early if sign-in has since been lost.
        sync()
        // Skipped when no event log has been set.
        gameEventLog?.computeAchievementsToUnlock()
    }

    internal fun handleUnauthenticated() {
        // Cancel any pending saves when user is not authenticated
        saveDebounceTask?.cancel()
        saveDebounceTask = null
    }

    companion object {
        /**
         * Saves with this name are merged into gameEventLog instead of being compared by date and
         * written into the key-value store.
         */
        internal val eventsFileName: String = "_events"
    }
}
