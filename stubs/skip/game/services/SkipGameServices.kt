// Stand-in for the Skip framework's skip.game.services (Play Games Services; no registry serves Skip).
// Nobody is signed in unless a test signs in (testSignIn, or testApprovesSignIn before authenticate);
// while signed in, achievements and saved games are kept in the app's private storage, per player.
package skip.game.services

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.ProcessInfo
import skip.foundation.SkipLogger
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Dictionary
import skip.model.Observable
import skip.model.Observed

class SkipGameServices private constructor() : Observable {
    var authenticationDisabled: Boolean = false

    internal var _playerID: Observed<String?> = Observed(null)
    internal val playerID: String?
        get() = _playerID.wrappedValue

    val isAuthenticated: Boolean
        get() = playerID != null

    @JvmName("isAuthenticatedNow")
    fun isAuthenticated(): Boolean = isAuthenticated

    val serviceDisplayName: String
        get() = "Play Games"

    /// Test-only: the player that the next authenticate() signs in. App code never sets it.
    var testApprovesSignIn: String? = null

    suspend fun authenticate() {
        if (authenticationDisabled) {
            logger.info(LogMessage("authenticate: authentication is disabled"))
            return
        }
        testApprovesSignIn?.let { testSignIn(it) }
        testApprovesSignIn = null
        logger.info(LogMessage("authenticate: signed in = $isAuthenticated"))
    }

    suspend fun refreshAuthentication() {
        logger.info(LogMessage("refreshAuthentication: signed in = $isAuthenticated"))
    }

    /// Test-only: signs the given player in.
    fun testSignIn(playerID: String = "standin-player") {
        _playerID.wrappedValue = playerID
    }

    /// Test-only: signs the player out.
    fun testSignOut() {
        _playerID.wrappedValue = null
    }

    internal fun requirePlayer(): String = playerID ?: throw GKError("The player is not signed in to $serviceDisplayName")

    /// The signed-in player's folder of saved games.
    internal fun savedGamesFolder(): File = File(ProcessInfo.processInfo.androidContext.filesDir, "skip-game-services/" + URLEncoder.encode(requirePlayer(), "UTF-8")).apply { mkdirs() }

    internal fun achievementPreferences(): SharedPreferences = ProcessInfo.processInfo.androidContext.getSharedPreferences("skip-game-services-achievements-" + requirePlayer(), Context.MODE_PRIVATE)

    companion object {
        internal val logger = SkipLogger(subsystem = "skip.game.services", category = "SkipGameServices")
        val shared = SkipGameServices()
    }
}

class GKError(message: String) : Exception(message), skip.lib.Error

class GKLocalPlayer private constructor() {
    val gamePlayerID: String
        get() = SkipGameServices.shared.playerID ?: ""

    suspend fun saveGameData(data: Data, withName: String): GKSavedGame {
        val file = File(SkipGameServices.shared.savedGamesFolder(), URLEncoder.encode(withName, "UTF-8"))
        data.write(to = URL(filePath = file.path))
        return GKSavedGame(file)
    }

    suspend fun deleteSavedGames(withName: String) {
        File(SkipGameServices.shared.savedGamesFolder(), URLEncoder.encode(withName, "UTF-8")).delete()
    }

    /// Lists the saved games. Only one copy of each is kept here, so the resolver is never needed.
    suspend fun fetchSavedGamesResolvingConflicts(resolve: suspend (String, GKSavedGame, Array<GKSavedGame>) -> Data): Array<GKSavedGame> {
        val files = SkipGameServices.shared.savedGamesFolder().listFiles()?.sortedBy { it.name } ?: emptyList()
        return Array(files.map { GKSavedGame(it) })
    }

    companion object {
        val local = GKLocalPlayer()
    }
}

class GKSavedGame internal constructor(private val file: File) {
    val name: String?
        get() = URLDecoder.decode(file.name, "UTF-8")

    val modificationDate: Date?
        get() = if (file.exists()) Date(timeIntervalSince1970 = file.lastModified() / 1000.0) else null

    /**
     * Always this device's model, whichever device wrote the save; GameKit reports the device that
     * saved the game.
     */
    val deviceName: String?
        get() = Build.MODEL

    suspend fun loadData(): Data = Data(contentsOf = URL(filePath = file.path))

    override fun toString(): String = "GKSavedGame(name: $name, modificationDate: $modificationDate)"
}

class GKAchievement(val identifier: String) {
    var percentComplete: Double = 0.0

    val isCompleted: Boolean
        get() = percentComplete >= 100.0

    override fun toString(): String = "GKAchievement($identifier, $percentComplete%)"

    companion object {
        /// The app's achievement identifiers and their Play Games ids.
        internal val playGamesIdentifiers = mutableMapOf<String, String>()

        fun registerAchievementIdentifiers(identifiers: Dictionary<String, String>) {
            for ((identifier, playGamesId) in identifiers) playGamesIdentifiers[identifier] = playGamesId
        }

        /// The achievements the player has made progress on.
        suspend fun loadAchievements(): Array<GKAchievement> {
            val stored = SkipGameServices.shared.achievementPreferences().all
            val byPlayGamesId = playGamesIdentifiers.entries.associate { (id, playId) -> playId to id }
            return Array(stored.entries.sortedBy { it.key }.map { (playId, percent) ->
                GKAchievement(byPlayGamesId[playId] ?: playId).apply { percentComplete = (percent as? Float)?.toDouble() ?: 0.0 }
            })
        }

        /// Keeps each achievement's progress, never lowering what was reported before.
        suspend fun report(achievements: Array<GKAchievement>) {
            val preferences = SkipGameServices.shared.achievementPreferences()
            val editor = preferences.edit()
            for (achievement in achievements) {
                val playId = playGamesIdentifiers[achievement.identifier] ?: achievement.identifier
                val percent = minOf(100.0, achievement.percentComplete).toFloat()
                if (percent > preferences.getFloat(playId, 0f)) editor.putFloat(playId, percent)
                SkipGameServices.logger.info(LogMessage("report achievement ${achievement.identifier} ($playId): $percent%"))
            }
            editor.commit()
        }
    }
}

class GKAchievementDescription(val identifier: String) {
    companion object {
        suspend fun loadAchievementDescriptions(): Array<GKAchievementDescription> {
            SkipGameServices.shared.requirePlayer()
            // Descriptions carry only the identifiers given to registerAchievementIdentifiers, in
            // sorted order, with no title or text, unlike GameKit, which loads the descriptions
            // configured for the game.
            return Array(GKAchievement.playGamesIdentifiers.keys.sorted().map { GKAchievementDescription(it) })
        }
    }
}
