/*
 * Defers a two-argument handler call: the selector and both arguments are fixed at construction,
 * and invoking the function casts them and dispatches.
 */
package skip.foundation

import kotlin.jvm.internal.Ref

// Calls the handler chosen by selector with the two captured values.
class DualArgumentSupplier(val selector: Int, val p1: Any?, val p2: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Each branch casts p1 and p2 to its handler's types, so a mismatch throws
        // ClassCastException at invoke, not at construction.
        return when (selector) {
            0 -> _URLSessionDataTask.HTTPCallback.responseHandler(p1 as okhttp3.f0, p2 as _URLSessionDataTask.HTTPCallback)
            1 -> Timer.blockHandler(p1 as (Timer) -> Unit, p2 as Timer)
            2 -> URLSession.identifierHandler(p1 as Ref.IntRef, p2 as URLSession)
            // Arguments are swapped here: p2 is the session and p1 the delegate.
            3 -> URLSession.delegateHandler(p2 as URLSession, p1 as URLSessionDelegate)
            4 -> URLSession.requestHandler(p1 as URLSession, p2 as URLRequest)
            5 -> URLSession.taskHandler(p1 as URLSession, p2 as URLSessionTask)
            6 -> URLSessionTask.delegateHandler(p1 as URLSessionTask, p2 as URLSessionTaskDelegate)
            else -> URLSessionTask.errorHandler(p1 as URLSessionTask, p2 as skip.lib.Error)
        }
    }
}
