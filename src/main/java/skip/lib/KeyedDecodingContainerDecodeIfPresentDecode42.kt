/*
 * Decodes a Byte at the given key and drops the result, then throwUndefinedForReified throws, so
 * invoke never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

internal object KeyedDecodingContainerDecodeIfPresentDecode42 : Function2<KeyedDecodingContainer, CodingKey, Any?> {
    override fun invoke(container: KeyedDecodingContainer, codingKey: CodingKey): Any? {
        container.decode(Byte::class, codingKey)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
