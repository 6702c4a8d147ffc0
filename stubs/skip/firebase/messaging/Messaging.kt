// Stand-in for the Skip framework's skip.firebase.messaging (no registry serves Skip): no Firebase Cloud
// Messaging; the token is made locally and topic subscriptions are only recorded and logged.
package skip.firebase.messaging

import android.app.Activity
import java.util.UUID
import skip.foundation.LogMessage
import skip.foundation.SkipLogger

interface MessagingDelegate {
    fun messaging(messaging: Messaging, didReceiveRegistrationToken: String?)
}

class Messaging private constructor() {
    var delegate: MessagingDelegate? = null

    /// The registration token; null until an activity has been handed over.
    var fcmToken: String? = null
        private set

    /// The push token; the same local token as fcmToken.
    val apnsToken: String?
        get() = fcmToken

    /// Topics currently subscribed to.
    val subscribedTopics: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /// Makes the registration token, as registering with FCM would, and tells the delegate.
    fun onActivityCreated(activity: Activity) {
        logger.info(LogMessage("Messaging.onActivityCreated ${activity.javaClass.simpleName}"))
        val token = fcmToken ?: "standin-${UUID.randomUUID()}"
        fcmToken = token
        delegate?.messaging(this, token)
    }

    suspend fun subscribe(toTopic: String) {
        subscribedTopics.add(toTopic)
        logger.info(LogMessage("Messaging.subscribe $toTopic"))
    }

    suspend fun unsubscribe(fromTopic: String) {
        subscribedTopics.remove(fromTopic)
        logger.info(LogMessage("Messaging.unsubscribe $fromTopic"))
    }

    companion object {
        private val logger = SkipLogger(subsystem = "skip.firebase.messaging", category = "Messaging")
        private val shared = Messaging()

        fun messaging(): Messaging = shared
    }
}
