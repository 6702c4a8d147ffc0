// Stand-in for the Skip framework's skip.lib error support (Swift Error as an interface, thrown through ErrorException); no registry serves Skip.
package skip.lib

/** Swift's Error protocol; Kotlin exceptions that conform also implement this. */
interface Error {
    val localizedDescription: String
        get() = (this as? Throwable)?.let { it.message ?: it.cause?.message } ?: "The operation couldn't be completed. (${this::class.simpleName} error)"
}

/** Wraps a Swift error that is not itself a Throwable, or a Kotlin exception seen as a Swift error. */
open class ErrorException(cause: Throwable? = null, message: String? = null) : Exception(message ?: cause?.message, cause), Error {
    constructor(message: String) : this(null, message)
}

/** Thrown by failable initializers (Swift's init?) when they produce nil. */
class NullReturnException : Exception()

fun Throwable.aserror(): Error = if (this is Error) this else ErrorException(this)

fun fatalError(message: String = "Fatal error"): Nothing = throw IllegalStateException(message)
