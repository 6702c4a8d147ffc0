/*
 * Holds the saved locals and the resume point for o1.t0. On resume it stores the result in c, sets
 * the top bit of e, and calls t0 again with this frame.
 */
package androidx.compose.foundation.gestures

/** Continuation state for [o1.t0]. */
class l1(
    @JvmField val d: o1,
    completion: kotlin.coroutines.jvm.internal.c?,
) : kotlin.coroutines.jvm.internal.c(completion) {
    @JvmField
    var a: w0? = null

    @JvmField
    var b: androidx.compose.foundation.interaction.b? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var e: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.c = result
        this.e = this.e or Integer.MIN_VALUE
        return o1.t0(d, null, this)
    }
}
