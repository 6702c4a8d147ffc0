/*
 * Keeps the source, options and flags that e passes in for SVG input, and runs decoding through
 * runInterruptible with a block built from this instance.
 */
package coil3.svg

import androidx.room.x
import coil3.decode.k
import coil3.decode.q
import coil3.request.n
import kotlinx.coroutines.runInterruptible

class f(
    val a: q,
    val b: n,
    val c: c,
    val d: Function1<*, *>,
    val e: Boolean,
    val f: Boolean,
) : k {
    // Runs the decoding block interruptibly in the caller's context.
    override suspend fun decode() = runInterruptible(block = androidx.compose.ui.text.platform.style.b(this, 14))

    companion object {
        // Shared value that e passes as the function argument of each f it creates.
        val g = x(17)
    }
}
