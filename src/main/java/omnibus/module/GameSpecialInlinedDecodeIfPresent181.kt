package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a ULong element and casts it to String.
object GameSpecialInlinedDecodeIfPresent181 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as ULong; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(ULong::class) as String
    }
}
