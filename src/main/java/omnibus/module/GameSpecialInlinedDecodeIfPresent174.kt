package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes an Int element and casts it to String.
object GameSpecialInlinedDecodeIfPresent174 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as Int; the as-cast throws ClassCastException unless the result is
     * a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Int::class) as String
    }
}
