package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a UByte element and casts it to String.
object GameSpecialInlinedDecodeIfPresent178 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as UByte; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(UByte::class) as String
    }
}
