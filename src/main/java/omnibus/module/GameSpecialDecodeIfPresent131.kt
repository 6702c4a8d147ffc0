/*
 * Decodes a Boolean stored under the given key, then casts the decoded value to String before
 * returning it.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent131: (KeyedDecodingContainer, CodingKey) -> Any? {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? = container.decode(
            Boolean::class,
            key
        ) as String
}
