/*
 * Ignores both arguments and calls throwUndefinedForReified, then throws NullPointerException, so
 * invoke never returns a value.
 */
package skip.lib

import kotlin.jvm.internal.Intrinsics

object DictionaryKeyedDecoder13 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
