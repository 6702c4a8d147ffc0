package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Long element and casts it to String.
object GameSpecialInlinedDecodeIfPresent175 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as Long; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Long::class) as String
    }
}
