/*
 * Decodes the Boolean stored under the given key, boxes it with Boolean.valueOf, and returns it
 * typed as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent68 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return java.lang.Byte.valueOf(container.decode(Byte::class,key)) as Int
    }
}
