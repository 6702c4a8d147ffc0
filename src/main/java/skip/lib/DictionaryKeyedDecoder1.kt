/*
 * Decodes a primitive boolean under the key and discards it, then calls throwUndefinedForReified
 * and throws NullPointerException, so invoke never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Intrinsics

object DictionaryKeyedDecoder1 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode(Reflection.getOrCreateKotlinClass(java.lang.Boolean.TYPE), key)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
