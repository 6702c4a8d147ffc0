package skip.foundation

import kotlin.jvm.internal.Ref

// Calls the URLSessionTask handler chosen by selector with the captured reference.
class URLSessionTaskSupplier(val task: URLSessionTask, val continuation: Ref.ObjectRef<*>, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Only selector 0 gives the result handler. Every other value runs the completion handler.
        return when (selector) {
            0 -> URLSessionTask.resultHandler(task, continuation)
            else -> URLSessionTask.completionHandler(task, continuation)
        }
    }
}
