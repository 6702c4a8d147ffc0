package omnibus.module

import skip.lib.UnkeyedDecodingContainer

// Inlined decodeIfPresent branch: decodes a String element through the generic decode.
object GameSpecialInlinedDecodeIfPresent182 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * The explicit type argument pins the generic to String; the as-cast throws ClassCastException
     * on any other result.
     */
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode<String>(String::class) as String
    }
}
