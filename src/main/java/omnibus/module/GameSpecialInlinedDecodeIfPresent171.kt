package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a String element.
object GameSpecialInlinedDecodeIfPresent171 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Consumes the next element; the as-cast throws ClassCastException unless the result is a
     * String.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(String::class) as String
    }
}
