package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a UByte for the key and casts it to Discount.
object GameSpecialInlinedDecodeIfPresent22 : (KeyedDecodingContainer, CodingKey) -> Any? {
    /**
     * Reads the value under the given key as UByte; the as-cast throws ClassCastException unless
     * the result is a Discount.
     */
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(UByte::class, key) as Discount
    }
}
