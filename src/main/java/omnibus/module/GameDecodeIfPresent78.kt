/*
 * Decodes the Double stored under the given key, boxes it with Double.valueOf, and returns it
 * typed as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent78 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return container.decode(Int::class.javaObjectType.kotlin,key) as Int
    }
}
