/*
 * Holds the saved locals and the resume point for onPostFling_RZ2iAVY on n3. On resume it stores
 * the result in b, sets the top bit of d, and calls that method again with both Long arguments set
 * to 0.
 */
package androidx.compose.foundation.gestures

/** Continuation state for the post-fling callback of [n3]. */
class m3(
    @JvmField val c: n3,
    completion: kotlin.coroutines.jvm.internal.c?,
) : kotlin.coroutines.jvm.internal.c(completion) {
    @JvmField
    var a: Long = 0L

    @JvmField
    var b: Any? = null

    @JvmField
    var d: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.b = result
        this.d = this.d or Integer.MIN_VALUE
        return c.onPostFling_RZ2iAVY(0L, 0L, this)
    }
}
