/*
 * Decodes the Short stored under the given key, boxes it with Short.valueOf, and returns it typed
 * as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent71 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return java.lang.Long.valueOf(container.decode(Long::class,key)) as Int
    }
}
