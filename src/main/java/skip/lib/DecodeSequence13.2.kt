/*
 * Calls p.l() and then throws NullPointerException, so no invocation returns a value.
 */
package skip.lib

import kotlin.jvm.internal.p

internal object DecodeSequence13 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        p.l()
        throw NullPointerException()
    }
}
