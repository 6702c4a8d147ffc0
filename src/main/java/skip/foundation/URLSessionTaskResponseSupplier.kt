package skip.foundation

import kotlin.jvm.internal.Ref

// Calls the content or generic response handler chosen by selector.
class URLSessionTaskResponseSupplier(val continuation: Ref.ObjectRef<*>, val scope: kotlinx.coroutines.q, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Selector 0 picks the content-response variant. Any other value picks the generic one,
        // passing the same continuation and scope.
        return when (selector) {
            0 -> URLSessionTaskContentResponse.continuationHandler(continuation, scope)
            else -> URLSessionTaskGenericResponse.continuationHandler(continuation, scope)
        }
    }
}
