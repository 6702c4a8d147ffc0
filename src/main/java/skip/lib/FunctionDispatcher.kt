package skip.lib

import kotlin.jvm.internal.d0

/**
 * Forwards a single-argument call, together with the captured [target], to the function selected by [kind].
 */
class FunctionDispatcher : (Any?) -> Any? {
    val kind: Int
    val target: d0

    constructor(target: d0, kind: Int) {
        this.target = target
        this.kind = kind
    }
    override operator fun invoke(p1: Any?): Any? {
        // Any kind other than 0 or 1, including negative values, falls through to the string
        // dispatcher.
        return when (kind) {
            0 -> AsyncSequence.dispatchCaptured(target, p1)
            1 -> Sequence.dispatchCaptured(target, p1)
            else -> stringDispatchCaptured(target, p1)
        }
    }
}
