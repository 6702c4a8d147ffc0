/*
 * Decodes a ULong for the given key and hands it back cast to String.
 */
package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object GameSpecialDecodeIfPresent129: (KeyedDecodingContainer, CodingKey) -> Any? {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? = container.decode((ULong::class), key) as String
}
