/*
 * Holds the saved locals and the resume point for o1.u0. On resume it stores the result in b, sets
 * the top bit of d, and calls u0 again with this frame.
 */
package androidx.compose.foundation.gestures

/** Continuation state for [o1.u0]. */
class m1(
    @JvmField val c: o1,
    completion: kotlin.coroutines.jvm.internal.c?,
) : kotlin.coroutines.jvm.internal.c(completion) {
    @JvmField
    var a: x0? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.b = result
        this.d = this.d or Integer.MIN_VALUE
        return o1.u0(c, null, this)
    }
}
