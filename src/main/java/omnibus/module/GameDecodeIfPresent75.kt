/*
 * Decodes the Int stored under the given key and returns it as is, with no cast.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent75 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return container.decode(UShort::class,key) as Int
    }
}
