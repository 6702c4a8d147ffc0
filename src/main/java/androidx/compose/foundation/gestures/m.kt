/*
 * Holds the saved locals and the resume point for p.K0. On resume it stores the result in b, sets
 * the top bit of d, and calls K0 again with a zero float and this frame.
 */
package androidx.compose.foundation.gestures

/** Continuation state for [p.K0]. */
class m(
    @JvmField val c: p,
    completion: kotlin.coroutines.jvm.internal.c?,
) : kotlin.coroutines.jvm.internal.c(completion) {
    @JvmField
    var a: kotlin.jvm.internal.a0? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.b = result
        this.d = this.d or Integer.MIN_VALUE
        return p.K0(c, 0.0f, this)
    }
}
