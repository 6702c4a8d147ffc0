// Stand-in for the Skip framework's skip.authentication.services web sign-in session (Custom Tabs; no
// registry serves Skip). No browser opens: a session ends as cancelled by the user, unless a test has
// handed it the callback URL to finish with (testCallbackURL).
package skip.authentication.services

import kotlin.coroutines.cancellation.CancellationException
import skip.foundation.LogMessage
import skip.foundation.SkipLogger
import skip.foundation.URL
import skip.lib.Error

class WebAuthenticationSession {
    /// Opens the sign-in page and waits for the redirect to callbackURLScheme; returns that URL.
    suspend fun authenticate(using: URL, callbackURLScheme: String): URL {
        startedURLs.add(using)
        val callback = testCallbackURL
        testCallbackURL = null
        logger.info(LogMessage("authenticate $using scheme=$callbackURLScheme -> ${callback ?: "cancelled"}"))
        return callback ?: throw ASWebAuthenticationSessionError(ASWebAuthenticationSessionError.canceledLogin)
    }

    companion object {
        private val logger = SkipLogger(subsystem = "skip.authentication.services", category = "WebAuthenticationSession")

        /// Test-only: the callback URL that the next session finishes with. App code never sets it.
        @Volatile
        var testCallbackURL: URL? = null

        /// The sign-in pages that sessions were started with, in order.
        val startedURLs: MutableList<URL> = java.util.Collections.synchronizedList(mutableListOf())
    }
}

/// A sign-in session's failure. It is a cancellation, so code that catches cancellation sees a user's cancel.
class ASWebAuthenticationSessionError(val code: Int) : CancellationException("ASWebAuthenticationSessionError code $code"), Error {
    companion object {
        const val canceledLogin = 1
    }
}
