/*
 * Decodes a String under the given key, with the type argument written out, and returns it as
 * String.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent130: (KeyedDecodingContainer, CodingKey) -> Any? {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? =
        container.decode<String>(String::class, key) as String
}
