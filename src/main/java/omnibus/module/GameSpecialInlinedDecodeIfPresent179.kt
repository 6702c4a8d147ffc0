package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a UShort element and casts it to String.
object GameSpecialInlinedDecodeIfPresent179 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as UShort; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(UShort::class) as String
    }
}
