package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Boolean for the key and casts it to Discount.
object GameSpecialInlinedDecodeIfPresent27 : (KeyedDecodingContainer, CodingKey) -> Any? {
    /**
     * Reads the value under the given key as Boolean; the as-cast throws ClassCastException unless
     * the result is a Discount.
     */
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(Boolean::class, key) as Discount
    }
}
