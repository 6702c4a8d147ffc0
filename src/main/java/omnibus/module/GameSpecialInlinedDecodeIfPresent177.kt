package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Double element and casts it to String.
object GameSpecialInlinedDecodeIfPresent177 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as Double; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Double::class) as String
    }
}
