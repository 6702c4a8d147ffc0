/*
 * Takes an unkeyed container but never reads it: invoke always throws through
 * throwUndefinedForReified and never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

internal object KeyedDecodingContainerDecodeIfPresentDecode39 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
