// Stand-in for the Skip framework's skip.foundation error types (LocalizedError, NSError); no registry serves Skip.
package skip.foundation

import skip.lib.Error

interface LocalizedError : Error {
    val errorDescription: String? get() = null
    val failureReason: String? get() = null
    val recoverySuggestion: String? get() = null
    val helpAnchor: String? get() = null

    override val localizedDescription: String
        get() = errorDescription ?: (this as? Throwable)?.message ?: "The operation couldn't be completed. (${this::class.simpleName} error)"
}

const val NSCocoaErrorDomain = "NSCocoaErrorDomain"
const val NSPOSIXErrorDomain = "NSPOSIXErrorDomain"
const val NSURLErrorDomain = "NSURLErrorDomain"

open class NSError(val domain: String, val code: Int, val userInfo: Map<String, Any> = mapOf()) : Exception("$domain error $code"), Error

/** A Kotlin exception's description, as Swift shows an error. */
val Throwable.localizedDescription: String
    get() = if (this is Error) (this as Error).localizedDescription else message ?: toString()
