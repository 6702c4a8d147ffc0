/*
 * Supplies a function object that decodes the value stored under the given key, using the Kotlin
 * class of the JVM primitive boolean, and casts it to String.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent118 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        val primitiveType = java.lang.Boolean.TYPE
        return container.decode(primitiveType.kotlin, key) as String
    }
}
