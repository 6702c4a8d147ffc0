/*
 * Stores a lambda that calls decode with UShort::class on an unkeyed container.
 */
package skip.lib

val KeyedDecodingContainerDecodeIfPresentInlinedDecode75 = { container: UnkeyedDecodingContainer -> container.decode(UShort::class) }
