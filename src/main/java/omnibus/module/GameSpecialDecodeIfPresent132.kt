/*
 * Decodes a String under the given key from the keyed container and returns it cast to String.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent132: (KeyedDecodingContainer, CodingKey) -> Any? {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? =
        container.decode(String::class, key) as String
}
