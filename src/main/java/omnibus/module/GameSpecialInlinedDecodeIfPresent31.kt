package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes an Int for the key and casts it to Discount.
object GameSpecialInlinedDecodeIfPresent31 : (KeyedDecodingContainer, CodingKey) -> Any? {
    /**
     * Reads the value under the given key as Int; the as-cast throws ClassCastException unless the
     * result is a Discount.
     */
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(Int::class, key) as Discount
    }
}
