package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Byte element and casts it to String.
object GameSpecialInlinedDecodeIfPresent172 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as Byte; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Byte::class) as String
    }
}
