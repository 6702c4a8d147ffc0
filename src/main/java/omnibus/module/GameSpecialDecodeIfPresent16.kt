/*
 * Looks up the value under the given key, decodes it as a Byte, and returns it cast to Discount.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent16: (KeyedDecodingContainer, CodingKey) -> Any? {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(Byte::class, forKey = key) as Discount
    }
}
