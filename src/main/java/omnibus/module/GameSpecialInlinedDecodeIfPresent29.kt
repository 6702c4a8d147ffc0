package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Byte for the key and casts it to Discount.
object GameSpecialInlinedDecodeIfPresent29 : (KeyedDecodingContainer, CodingKey) -> Any? {
    /**
     * Reads the value under the given key as Byte; the as-cast throws ClassCastException unless
     * the result is a Discount.
     */
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(Byte::class, key) as Discount
    }
}
