package omnibus.module

import skip.lib.UnkeyedDecodingContainer

object GameSpecialInlinedDecodeIfPresent116 : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Consumes the next unkeyed element; the cast throws if it is not an Int.
        return container.decode_I7RO_PI(ULong::class) as Int
    }
}
