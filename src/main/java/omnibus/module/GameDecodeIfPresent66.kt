/*
 * Decodes the next unkeyed element by asking the container for a Discount directly, then returns
 * it.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent66 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return java.lang.Boolean.valueOf(container.decode(Boolean::class,key)) as Int
    }
}
