/*
 * Decodes the Float stored under the given key, boxes it with Float.valueOf, and returns it typed
 * as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent77 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return container.decode(ULong::class,key) as Int
    }
}
