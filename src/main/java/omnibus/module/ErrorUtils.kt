/*
 * Turns errors into user-facing text and records them in both the app log and Crashlytics.
 */
package omnibus.module

import skip.firebase.crashlytics.Crashlytics
import skip.foundation.CharacterSet
import skip.foundation.LocalizedError
import skip.foundation.LogMessage
import skip.foundation.SkipLogger
import skip.foundation.trimmingCharacters
import skip.lib.Error
import skip.lib.sref

/**
 * Prefers a LocalizedError's errorDescription, then its failureReason, before falling back to
 * localizedDescription.
 */
fun errorUserDescription(error: Error): String {
    (error as? LocalizedError).sref()?.let({ localizedError ->

        localizedError.errorDescription?.let({ errorDescription ->
            val trimmed = errorDescription.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
            // Text that is only whitespace counts as missing, so a description of "  \n" falls
            // through to failureReason.
            if (trimmed != null && !trimmed.isEmpty()) {
                return trimmed
            }
        })
        localizedError.failureReason?.let({ failureReason ->
            val trimmed = failureReason.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
            if (trimmed != null && !trimmed.isEmpty()) {
                return trimmed
            }
        })
    })
    // Reached for errors that are not LocalizedError, and when both fields are absent or blank.
    return error.localizedDescription
}

fun SkipLogger.recordError(error: Error, message: String? = null) {
    // With a message the log line reads "message: error"; without one it holds only the error.
    if (message != null) {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(message)
        interpolation.appendLiteral(": ")
        interpolation.appendInterpolation(error)
        this.error(LogMessage(interpolation))
    } else {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendInterpolation(error)
        this.error(LogMessage(interpolation))
    }
    // Crashlytics receives the error alone, whether or not a message was given.
    Crashlytics.crashlytics().record(error = error)
}

/// Same as `logger.recordError(error, message)`.
@JvmName("recordErrorTo")
internal fun recordError(logger: SkipLogger, error: Error, message: String? = null) = logger.recordError(error, message)
