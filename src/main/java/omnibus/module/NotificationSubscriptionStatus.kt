/*
 * Tracks whether the user receives push notifications as observable state, combining the system
 * authorization status with an opt-out flag persisted in UserDefaults. Construction seeds the
 * status from that flag and then calls refresh, which reads authorization asynchronously on the
 * main actor and also stores the current messaging token. requestPermission removes the opt-out
 * flag and prompts the system, while unsubscribe sets it. Each of the three may call
 * updateSubscription on the app delegate's notifications delegate to pass the change on.
 */
package omnibus.module

import skip.firebase.messaging.Messaging
import skip.foundation.LogMessage
import skip.foundation.UserDefaults
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.aserror
import skip.lib.fatalError
import skip.model.Observable
import skip.model.Observed
import skip.ui.UNAuthorizationOptions
import skip.ui.UNAuthorizationStatus
import skip.ui.UNUserNotificationCenter

internal open class NotificationSubscriptionStatus : Observable {
    /**
     * Starts as false when the user has opted out before, otherwise null, meaning unknown until
     * refresh or a permission request sets a definite value.
     */
    internal var _subscriptionStatus: Observed<Boolean?> = Observed<Boolean?>(if (UserDefaults.standard.bool(forKey = AppStorageKeys.unsubscribedNotifications)) false else (null as Boolean?))
    internal open var subscriptionStatus: Boolean?
        get() = _subscriptionStatus.wrappedValue
        set(newValue) {
            _subscriptionStatus.wrappedValue = newValue
        }

    internal var _firebaseCloudMessagingToken: Observed<String?> = Observed<String?>(null)
    internal open var firebaseCloudMessagingToken: String?
        get() = _firebaseCloudMessagingToken.wrappedValue
        set(newValue) {
            _firebaseCloudMessagingToken.wrappedValue = newValue
        }

    internal open fun refresh() {
        logger.info(LogMessage("refreshing NotificationSubscriptionStatus"))
        // Runs asynchronously on the main actor, so callers, including init, return before
        // subscriptionStatus and the token are updated.
        Task(isMainActor = true) {
            val settings = UNUserNotificationCenter.current().notificationSettings()
            // notDetermined counts as unsubscribed, so a user who was never asked reads false
            // rather than null.
            if (settings.authorizationStatus == UNAuthorizationStatus.denied || settings.authorizationStatus == UNAuthorizationStatus.notDetermined) {
                logger.info(LogMessage("notifications denied"))
                subscriptionStatus = false
            } else {
                val unsubscribed = UserDefaults.standard.bool(forKey = AppStorageKeys.unsubscribedNotifications)
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendLiteral("notifications authorized ")
                    appendInterpolation(skip.lib.String(settings.authorizationStatus))
                    appendLiteral("; unsubscribed = ")
                    appendInterpolation(unsubscribed)
                }))
                subscriptionStatus = !unsubscribed
                firebaseCloudMessagingToken = Messaging.messaging().fcmToken
                OmnibusAppDelegate.shared.notificationsDelegate.updateSubscription()
            }
        }
    }

    open suspend fun requestPermission(): Boolean = MainActor.run {
        UserDefaults.standard.removeObject(forKey = AppStorageKeys.unsubscribedNotifications)
        // A previous false becomes null while the prompt is pending, and a true is left unchanged.
        if (subscriptionStatus == false) {
            subscriptionStatus = null
        }
        val options = UNAuthorizationOptions.of(UNAuthorizationOptions.alert, UNAuthorizationOptions.badge, UNAuthorizationOptions.sound)
        val authorized = try {
            UNUserNotificationCenter.current().requestAuthorization(options = options)
        } catch (let: Throwable) {
            // Any error from the authorization request ends the process instead of returning
            // false.
            fatalError("Notification permission request failed unexpectedly: ${let.aserror()}")
        }
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("notification permission: ")
            appendInterpolation(authorized)
        }))
        if (authorized) {
            // Without an APNs token the subscription update is skipped here, but the status is
            // still set below.
            if (Messaging.messaging().apnsToken == null) {
                logger.info(LogMessage("No apnsToken yet"))
            } else {
                OmnibusAppDelegate.shared.notificationsDelegate.updateSubscription()
            }
        }
        subscriptionStatus = authorized
        return@run authorized
    }

    open fun unsubscribe() {
        // Persisted so that init and refresh keep reporting false across launches until
        // requestPermission removes the flag.
        UserDefaults.standard.set(value = true, forKey = AppStorageKeys.unsubscribedNotifications)
        subscriptionStatus = false
        OmnibusAppDelegate.shared.notificationsDelegate.updateSubscription()
    }

    companion object : CompanionClass() {
    }

    open class CompanionClass {
    }

    init {
        refresh()
    }
}
