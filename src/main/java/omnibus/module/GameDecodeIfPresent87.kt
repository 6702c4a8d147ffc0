/*
 * Singleton function object that asks the keyed container to decode a UByte for the given key and
 * returns it as Any?.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

internal object GameDecodeIfPresent87: (KeyedDecodingContainer, CodingKey) -> Any? {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(UByte::class, key)
    }
}
