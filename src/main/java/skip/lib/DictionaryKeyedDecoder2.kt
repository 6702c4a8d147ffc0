/*
 * Decodes a String under the key and discards it, then calls throwUndefinedForReified and throws
 * NullPointerException, so invoke never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Intrinsics

object DictionaryKeyedDecoder2 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode(Reflection.getOrCreateKotlinClass(String::class.java), key)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
