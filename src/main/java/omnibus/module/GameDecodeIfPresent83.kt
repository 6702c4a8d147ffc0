/*
 * Decodes the Boolean stored under the given key, boxes it with Boolean.valueOf, and returns it
 * typed as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent83 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return container.decode(Int::class,key)
    }
}
