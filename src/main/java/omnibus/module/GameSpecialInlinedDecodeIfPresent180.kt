package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a UInt element and casts it to String.
object GameSpecialInlinedDecodeIfPresent180 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as UInt; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(UInt::class) as String
    }
}
