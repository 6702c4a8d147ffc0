/*
 * Holds the app's single set of shared models and answers the platform lifecycle callbacks. The
 * private constructor and the companion's `shared` make one instance, and its properties are built
 * in declaration order when it is first touched. onInit configures Firebase and routes both
 * notification sources to one delegate. onLaunch applies the stored Game Services setting,
 * registers achievement id mappings and runs PrecacheController.cleanup, then starts AppLovin in a
 * background Task. The other callbacks only log.
 */
package omnibus.module

import skip.app.lovin.ALPrivacySettings
import skip.app.lovin.SkipAppLovin
import skip.firebase.core.FirebaseApp
import skip.firebase.messaging.Messaging
import skip.foundation.LogMessage
import skip.foundation.UserDefaults
import skip.game.services.GKAchievement
import skip.game.services.SkipGameServices
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.fatalError
import skip.ui.UNUserNotificationCenter

class OmnibusAppDelegate {
    
    /**
     * Held here for the app's lifetime; onInit hands this same instance to both the notification
     * center and Firebase Messaging.
     */
    internal val notificationsDelegate = NotificationDelegate()
    internal val navigationStateManager = NavigationStateManager()
    internal val games = Games()
    /**
     * Declared after games because Kotlin initializes properties top to bottom, so games is
     * already built when it is passed in here; moving this line above games would break that.
     */
    internal val purchases = Purchases(games)
    internal val gameRatings = GameRatings()
    internal val stories = Stories()
    
    fun onInit() {
        logger.debug(LogMessage("onInit"))
        
        // Configured first, since the next steps ask Firebase Messaging for its shared instance.
        FirebaseApp.configure()

        UNUserNotificationCenter.current().delegate = notificationsDelegate
        Messaging.messaging().delegate = notificationsDelegate
    }
    
    // Maps the app's achievement identifiers to their Play Games ids.
    private fun registerPlayGamesAchievementMappings() {
        try {
            GKAchievement.registerAchievementIdentifiers(dictionaryOf(
                Tuple2("finish_1", "CgkIyZyCg_EcEAIQGw"),
                Tuple2("finish_3", "CgkIyZyCg_EcEAIQFQ"),
                Tuple2("finish_10", "CgkIyZyCg_EcEAIQIQ"),
                Tuple2("finish_1_in_1_day", "CgkIyZyCg_EcEAIQDA"),
                Tuple2("finish_2_in_1_day", "CgkIyZyCg_EcEAIQEA"),
                Tuple2("finish_7_in_7_days", "CgkIyZyCg_EcEAIQJA"),
                Tuple2("finish_x_in_fantasy_genre", "CgkIyZyCg_EcEAIQFw"),
                Tuple2("finish_x_in_supernatural_genre", "CgkIyZyCg_EcEAIQIw"),
                Tuple2("finish_x_in_historical_genre", "CgkIyZyCg_EcEAIQEg"),
                Tuple2("finish_x_in_sci_fi_genre", "CgkIyZyCg_EcEAIQBQ"),
                Tuple2("finish_2_times", "CgkIyZyCg_EcEAIQAg"),
                Tuple2("finish_5_times", "CgkIyZyCg_EcEAIQDQ"),
                Tuple2("finish_10_times", "CgkIyZyCg_EcEAIQFg"),
                Tuple2("try_3_games", "CgkIyZyCg_EcEAIQGg"),
                Tuple2("try_10_games", "CgkIyZyCg_EcEAIQGA"),
                Tuple2("try_20_games", "CgkIyZyCg_EcEAIQIg"),
                Tuple2("try_3_games_in_1_day", "CgkIyZyCg_EcEAIQFA"),
                Tuple2("try_5_games_in_1_day", "CgkIyZyCg_EcEAIQHg"),
                Tuple2("try_10_games_in_1_day", "CgkIyZyCg_EcEAIQCg"),
                Tuple2("streak_7", "CgkIyZyCg_EcEAIQDw"),
                Tuple2("streak_30", "CgkIyZyCg_EcEAIQHw"),
                Tuple2("streak_90", "CgkIyZyCg_EcEAIQJQ"),
                Tuple2("streak_365", "CgkIyZyCg_EcEAIQHQ"),
                Tuple2("make_100_choices", "CgkIyZyCg_EcEAIQAw"),
                Tuple2("make_500_choices", "CgkIyZyCg_EcEAIQBw"),
                Tuple2("make_1000_choices", "CgkIyZyCg_EcEAIQBA"),
                Tuple2("make_5000_choices", "CgkIyZyCg_EcEAIQJg"),
                Tuple2("make_10000_choices", "CgkIyZyCg_EcEAIQDg"),
                Tuple2("unlock_1", "CgkIyZyCg_EcEAIQEQ"),
                Tuple2("unlock_3", "CgkIyZyCg_EcEAIQCw"),
                Tuple2("unlock_50", "CgkIyZyCg_EcEAIQGQ"),
                Tuple2("unlock_100", "CgkIyZyCg_EcEAIQIA"),
                Tuple2("unlock_250", "CgkIyZyCg_EcEAIQJw"),
                Tuple2("unlock_1_max_point", "CgkIyZyCg_EcEAIQBg"),
                Tuple2("unlock_5_max_point", "CgkIyZyCg_EcEAIQKA"),
                Tuple2("unlock_10_max_point", "CgkIyZyCg_EcEAIQHA"),
                Tuple2("unlock_all_in_1_game", "CgkIyZyCg_EcEAIQEw"),
                Tuple2("unlock_all_in_5_games", "CgkIyZyCg_EcEAIQCQ"),
                Tuple2("unlock_all_in_10_games", "CgkIyZyCg_EcEAIQCA"),
            ))
        } catch (error: Throwable) {
            // Any registration failure stops the app here rather than letting launch carry on
            // without the mappings.
            fatalError("Failed registering GameKit achievements: ${error.aserror()}")
        }
    }
    
    fun onLaunch() {
        logger.debug(LogMessage("onLaunch"))

        // A missing key reads as false, so this only ever switches authentication off; when the
        // stored value is false, the service keeps whatever setting it already had.
        if (UserDefaults.standard.bool(AppStorageKeys.gameServicesAuthenticationDisabled)) {
            SkipGameServices.shared.authenticationDisabled = true
        }
        
        // Builds the log line in pieces so the current flag value, true or false, is appended
        // after the literal text.
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("SkipGameServices.shared.authenticationDisabled: ")
        interpolation.appendInterpolation(SkipGameServices.shared.authenticationDisabled)
        logger.info(LogMessage(interpolation))

        registerPlayGamesAchievementMappings()
        PrecacheController.cleanup()

        // Runs asynchronously, so onLaunch returns before AppLovin has finished initializing.
        Task {
            val appLovinSdkKey = Company.current.appLovinSdkKey

            // The privacy flags are set before initialize, so the SDK starts with consent off and
            // do-not-sell on.
            ALPrivacySettings.hasUserConsent = false
            ALPrivacySettings.doNotSell = true
            
            SkipAppLovin.current.initialize(appLovinSdkKey)
        }
    }
    
    /**
     * This callback and those below it only log their own name.
     */
    fun onResume() {
        logger.debug(LogMessage("onResume"))
    }
    
    fun onPause() {
        logger.debug(LogMessage("onPause"))
    }
    
    fun onStop() {
        logger.debug(LogMessage("onStop"))
    }
    
    fun onDestroy() {
        logger.debug(LogMessage("onDestroy"))
    }
    
    fun onLowMemory() {
        logger.debug(LogMessage("onLowMemory"))
    }
    
    fun onStart() {
        logger.debug(LogMessage("onStart"))
    }
    
    companion object {
        /**
         * Created on first access to the companion, and the models above are constructed once at
         * that moment.
         */
        val shared = OmnibusAppDelegate()
    }
    
    private constructor() {
        
    }
    
}
