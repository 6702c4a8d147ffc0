package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Float element and casts it to String.
object GameSpecialInlinedDecodeIfPresent176 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as Float; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Float::class) as String
    }
}
