/*
 * Reads neither the keyed container nor its key: invoke always throws through
 * throwUndefinedForReified and never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

internal object KeyedDecodingContainerDecodeIfPresentDecode52 : Function2<KeyedDecodingContainer, CodingKey, Any?> {
    override fun invoke(container: KeyedDecodingContainer, codingKey: CodingKey): Any? {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
