/*
 * Decodes a Boolean under the given key, then casts the decoded value to the Discount type before
 * returning it.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent14: (KeyedDecodingContainer, CodingKey) -> Any? {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? = container.decode(
            Boolean::class,
            key
        ) as Discount
}
