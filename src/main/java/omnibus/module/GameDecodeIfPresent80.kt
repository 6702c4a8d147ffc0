/*
 * Decodes the UInt stored under the given key and returns it typed as Int.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

public object GameDecodeIfPresent80 : (KeyedDecodingContainer, CodingKey) -> Any {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any {
        return container.decode(String::class,key) as Int
    }
}
