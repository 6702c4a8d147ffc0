/*
 * Handles push notifications on both sides of delivery. It decides whether a notification is shown
 * while the app is in the foreground, and sends a tapped notification to a game's store page. It
 * also keeps the device's subscription to the 'all' messaging topic in step with the
 * unsubscribedNotifications preference. Both the presentation handler and updateSubscription read
 * that stored boolean. Each registration-token callback runs updateSubscription, so the topic
 * subscription is re-applied whenever a token arrives.
 */
package omnibus.module

import skip.firebase.messaging.Messaging
import skip.firebase.messaging.MessagingDelegate
import skip.foundation.LogMessage
import skip.foundation.UserDefaults
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.UNNotification
import skip.ui.UNNotificationPresentationOptions
import skip.ui.UNNotificationResponse
import skip.ui.UNUserNotificationCenter
import skip.ui.UNUserNotificationCenterDelegate

class NotificationDelegate: UNUserNotificationCenterDelegate, MessagingDelegate {
    /**
     * Logs the title, body and payload, then returns empty options while the user is unsubscribed;
     * otherwise it shows a banner with sound.
     */
    override suspend fun userNotificationCenter(center: UNUserNotificationCenter, willPresent: UNNotification): UNNotificationPresentationOptions = MainActor.run {
        val content = willPresent.request.content
        val message = LogMessage.StringInterpolation(0, 0)
        message.appendLiteral("willPresentNotification: ")
        message.appendInterpolation(content.title)
        message.appendLiteral(": ")
        message.appendInterpolation(content.body)
        message.appendLiteral(" ")
        message.appendInterpolation(content.userInfo)
        logger.info(LogMessage(message))

        // UserDefaults.bool yields false for a key that was never set, so a fresh install shows
        // notifications.
        if (UserDefaults.standard.bool(AppStorageKeys.unsubscribedNotifications)) {
            return@run UNNotificationPresentationOptions.of()
        }

        return@run UNNotificationPresentationOptions.of(UNNotificationPresentationOptions.banner, UNNotificationPresentationOptions.sound)
    }

    /**
     * Runs on the main actor because it writes navigation state on the shared app delegate.
     */
    override suspend fun userNotificationCenter(center: UNUserNotificationCenter, didReceive: UNNotificationResponse) {
        MainActor.run {
            val response = didReceive
            val content = response.notification.request.content
            val message = LogMessage.StringInterpolation(0, 0)
            message.appendLiteral("didReceiveNotification: ")
            message.appendInterpolation(content.title)
            message.appendLiteral(": ")
            message.appendInterpolation(content.body)
            message.appendLiteral(" ")
            message.appendInterpolation(content.userInfo)
            logger.info(LogMessage(message))

            // Open the store page of the game named in the notification payload
            val info = response.notification.request.content.userInfo.sref()
            // Accepts either key spelling, trying "gameid" first; a missing key or a non-string
            // value skips navigation entirely.
            val gameId = (info["gameid"] as? String) ?: (info["gameId"] as? String)
            if (gameId != null) {
                val games = OmnibusAppDelegate.shared.games
                val manager = OmnibusAppDelegate.shared.navigationStateManager
                val game = games.allGames[gameId].sref()
                // An id absent from allGames is logged as an error and nothing changes, leaving
                // the current tab as it is.
                if (game == null) {
                    val errorMessage = LogMessage.StringInterpolation(0, 0)
                    errorMessage.appendLiteral("Unknown gameId ")
                    errorMessage.appendInterpolation(gameId)
                    errorMessage.appendLiteral(" in notification")
                    logger.error(LogMessage(errorMessage))
                    return@run
                }

                val navigationMessage = LogMessage.StringInterpolation(0, 0)
                navigationMessage.appendLiteral("Navigating to ")
                navigationMessage.appendInterpolation(game.gameId)
                navigationMessage.appendLiteral(" from notification")
                logger.info(LogMessage(navigationMessage))
                // Stores the target game before switching to the store tab, so the store tab has
                // the pending game when it is selected.
                manager.pendingStoreGame = game
                manager.selectedTab = AppTab.store
            }
        }
    }

    /**
     * Runs asynchronously in a Task, so callers return before the subscribe or unsubscribe
     * finishes; failures are only recorded in the log.
     */
    fun updateSubscription() {
        Task {
            val unsubscribed = UserDefaults.standard.bool(AppStorageKeys.unsubscribedNotifications)
            if (unsubscribed) {
                try {
                    logger.info(LogMessage("Messaging: Unsubscribing from 'all' topic"))
                    val messaging = Messaging.messaging()
                    messaging.unsubscribe("all")
                    logger.info(LogMessage("Messaging: Unsubscribed from 'all' topic"))
                } catch (error: Throwable) {
                    logger.recordError(error.aserror(), "Messaging: Failed to unsubscribe to 'all' topic")
                }
            } else {
                // Subscribing is skipped until an APNs token exists; unsubscribing has no such
                // check.
                if (Messaging.messaging().apnsToken == null) {
                    return@Task
                }
                try {
                    logger.info(LogMessage("Messaging: Subscribing to 'all' topic"))
                    val messaging = Messaging.messaging()
                    messaging.subscribe("all")
                    logger.info(LogMessage("Messaging: Subscribed to 'all' topic"))
                } catch (error: Throwable) {
                    logger.recordError(error.aserror(), "Messaging: Failed to subscribe to 'all' topic")
                }
            }
        }
    }

    /**
     * Hops to the main actor to log the token, or "nil" when absent, and then re-applies the topic
     * subscription.
     */
    override fun messaging(messaging: Messaging, didReceiveRegistrationToken: String?) {
        messaging.apnsToken
        Task(isMainActor = true) {
            val message = LogMessage.StringInterpolation(0, 0)
            message.appendLiteral("didReceiveRegistrationToken: ")
            message.appendInterpolation(didReceiveRegistrationToken ?: "nil")
            logger.info(LogMessage(message))
            this.updateSubscription()
        }
    }

    companion object {
    }
}
