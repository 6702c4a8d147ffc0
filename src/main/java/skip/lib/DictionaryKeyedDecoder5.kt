/*
 * Decodes a primitive int under the key and discards it, then calls throwUndefinedForReified and
 * throws NullPointerException, so invoke never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Intrinsics

object DictionaryKeyedDecoder5 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode(Reflection.getOrCreateKotlinClass(java.lang.Integer.TYPE), key)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
