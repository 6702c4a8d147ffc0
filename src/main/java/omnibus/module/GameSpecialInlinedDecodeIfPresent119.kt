/*
 * Supplies a function object that decodes the value stored under the given key of a keyed
 * container as String and returns it.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent119 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return container.decode(String::class, key) as String
    }
}
