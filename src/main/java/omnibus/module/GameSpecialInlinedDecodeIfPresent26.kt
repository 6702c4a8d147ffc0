package omnibus.module

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Discount for the key.
object GameSpecialInlinedDecodeIfPresent26 : (KeyedDecodingContainer, CodingKey) -> Any? {
    /**
     * Reads the value under the given key as Discount; the as-cast throws ClassCastException on
     * any other result.
     */
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        return container.decode(Discount::class, key) as Discount
    }
}
