package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a Short element and casts it to String.
object GameSpecialInlinedDecodeIfPresent173 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element as Short; the as-cast throws ClassCastException unless the result
     * is a String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(Short::class) as String
    }
}
