/*
 * Looks up the value under the given key, decodes it as a String, and returns it cast to Discount.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent15: (KeyedDecodingContainer, CodingKey) -> Any? {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(String::class, forKey = key) as Discount
    }
}
