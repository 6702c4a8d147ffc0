/*
 * invoke always throws: Intrinsics.throwUndefinedForReified raises first, and the
 * NullPointerException after it gives the Any-returning body an ending that never returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

object CodableUnkeyedDecoder13: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
