/*
 * Every call to invoke throws: throwUndefinedForReified raises before anything else, and the
 * NullPointerException after it lets the body satisfy its Any return type.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

object DecodeSequence13: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
