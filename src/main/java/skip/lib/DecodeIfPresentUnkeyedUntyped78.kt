/*
 * Lambda that returns the unkeyed container itself, cast to Any, decoding nothing from it.
 */
package skip.lib

internal val DecodeIfPresentUnkeyedUntyped78 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (value as? Any)
}
