/*
 * Ignores the container and calls throwUndefinedForReified, then throws NullPointerException, so
 * invoke never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

object DictionaryOfArraysDecodeSequence13 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
